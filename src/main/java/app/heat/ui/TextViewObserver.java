/*
 * Writes one observed string into a TextView. The fixed type code picks the behavior: code 3 shows
 * or hides the view depending on the content, and every other code just sets the text. Each
 * instance serves one view with one code, so several observers can share the class while feeding
 * different fields.
 */
package app.heat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gartaria.heat.MainActivity;

import kotlin.text.StringsKt;

/** Observes a ViewModel value and updates views. */
public final class TextViewObserver implements Observer {
    public final int type;
    public final TextView view;

    public TextViewObserver(final TextView view, final int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onChanged(final Object p0) {
        final TextView textView = this.view;
        final int type = this.type;
        // The cast runs before the switch, so a value that is not a String throws for every code,
        // while null passes the cast.
        final String text = (String) p0;
        switch (type) {
            case 0: {
                int flags = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            case 1: {
                int flags2 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            case 2: {
                int flags3 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            case 3: {
                int flags4 = MainActivity.NO_FLAGS;
                // Hide the view when there is nothing to show
                if (text == null || StringsKt.isBlank(text)) {
                    // INVISIBLE keeps the layout space. The old text also stays, because setText
                    // runs only for non-blank text, so a value of "  " hides the view without
                    // clearing it.
                    textView.setVisibility(View.INVISIBLE);
                }
                else {
                    textView.setText((CharSequence) text);
                    textView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                int flags5 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            case 5: {
                int flags6 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            case 6: {
                int flags7 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
            default: {
                int flags8 = MainActivity.NO_FLAGS;
                textView.setText(text);
                return;
            }
        }
    }
}
