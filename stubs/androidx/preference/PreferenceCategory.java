// Stand-in for androidx.preference.PreferenceCategory: a titled section of the settings list.
package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context) {
        super(context);
    }

    /**
     * The header is built in code with fixed colours, where the library inflates a themed layout.
     */
    @Override
    protected View makeRow(Context rowContext) {
        float density = rowContext.getResources().getDisplayMetrics().density;
        TextView header = new TextView(rowContext);
        header.setTextSize(14);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setTextColor(0xFF1A73E8);
        header.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (4 * density));
        return header;
    }

    @Override
    protected void bind() {
        ((TextView) row).setText(title);
    }
}
