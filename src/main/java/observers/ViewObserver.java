/*
 * Maps a Boolean holder onto view visibility. Mode 3 toggles two views in opposite directions, and
 * every other mode only hides or shows view.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Shows or hides views from a Boolean holder. Mode 3 (forecast loading): TRUE shows the progress
 * view and hides the paired view, FALSE the reverse. Mode 4 (status): TRUE marks a failed download
 * and hides the view; any other value (FALSE, or the initial 0) shows it.
 */
public final class ViewObserver implements Observer {
    public final View view;
    public final int mode;
    /**
     * Read only in mode 3, where it must be a View.
     */
    public final Object other;

    public ViewObserver(View view, int mode, Object other) {
        this.view = view;
        this.mode = mode;
        this.other = other;
    }

    @Override
    public void onChanged(Object value) {
        // Comparing with Boolean.TRUE makes null and non-Boolean values count as off instead of
        // throwing.
        boolean on = Boolean.TRUE.equals(value);
        if (mode == 3) {
            view.setVisibility(on ? View.VISIBLE : View.GONE);
            ((View) other).setVisibility(on ? View.GONE : View.VISIBLE);
        } else {
            view.setVisibility(on ? View.GONE : View.VISIBLE);
        }
    }
}
