// Stand-in for androidx.viewpager2.widget.ViewPager2 with a FragmentStateAdapter: shows one page fragment at a time inside itself.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.function.IntFunction;

import fragments.FragmentRegistry;
import androidx.fragment.app.Fragment;

public class ViewPager2 extends FrameLayout {
    private FragmentRegistry fragments;
    private IntFunction<Fragment> pages;
    private int itemCount;
    private int current = -1;

    public ViewPager2(Context context) {
        super(context);
    }

    /** Pages 0..itemCount-1 are made by pages and hosted by fragments (this view needs an id); shows page 0. */
    public void setAdapter(FragmentRegistry fragments, int itemCount, IntFunction<Fragment> pages) {
        this.fragments = fragments;
        this.itemCount = itemCount;
        this.pages = pages;
        current = -1;
        b(0, false);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    /** Shows page item (clamped to the pages); moves are not animated here. */
    public void b(int item, boolean smoothScroll) {
        // Pages change only through b here, with no swiping and no page-change callbacks, unlike
        // the library.
        if (pages == null || itemCount <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, itemCount - 1));
        if (item != current) {
            current = item;
            fragments.replace(getId(), pages.apply(item), "f" + item);
        }
    }
}
