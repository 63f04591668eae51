package app.heat.layout;

import O.n_2;
import O.s0_2;

import android.view.View;
import android.view.ViewGroup;

public final class ViewOffsetHelper implements n_2 {

    public final View view;

    public int layoutTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * The second argument becomes the base height used in f, and the third the base top padding.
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
    public s0_2 f(View v, s0_2 insets) {
        // Top inset of the inset types in mask 519
        int top = insets.a.f(519).b;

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
