package app.heat.layout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {

    public final View view;

    public int layoutTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * The second argument becomes the base height used in onApplyWindowInsets, and the third the
     * base top padding.
     */
    public ViewOffsetHelper(View view, int paddingTop, int paddingHorizontal) {
        this.layoutTop = paddingTop;
        this.view = view;
        this.offsetLeft = paddingHorizontal;
    }

    /**
     * Height becomes layoutTop plus the top inset, e.g. 56 + 24 = 80. A negative layoutTop leaves
     * the height as it is. Top padding is always offsetLeft plus the inset.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Top inset of the inset types in mask 519
        int top = insets.getInsets(519).top;

        if (layoutTop >= 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = layoutTop + top;
            view.setLayoutParams(params);
        }

        view.setPadding(
                view.getPaddingLeft(),
                offsetLeft + top,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
        // The insets are passed on unchanged
        return insets;
    }
}
