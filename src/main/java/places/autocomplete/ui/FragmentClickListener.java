/*
 * Sends a click to one of three actions on the fragment's j0, chosen by type. Type 0 calls f(),
 * and type 1 increments j0.c.z and calls c with empty text and position 0. Any other value reads
 * l0's current text and selection end, calls b.a(), passes the text and selection end to c, and
 * then calls g with zzns.h(4).a().
 */
package places.autocomplete.ui;

import android.view.View;

import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.internal.zzns;
import com.google.android.libraries.places.internal.zzoi;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class FragmentClickListener implements View.OnClickListener {

  public final AutocompleteImplFragment fragment;
  public final int type;

  public FragmentClickListener(AutocompleteImplFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
      case 0:
        fragment.j0.f();
        break;
      case 1:
        fragment.getClass();
        try {
          zzoi delegate = fragment.j0;
          delegate.c.z++;
          delegate.c("", 0);
        } catch (Error | RuntimeException e) {
          // Errors are handed to zznb.b and then rethrown unchanged, so the caller still receives
          // them.
          zznb.b(e);
          throw e;
        }
        break;
      default:
        fragment.getClass();
        try {
          zzoi delegate = fragment.j0;
          String text = fragment.l0.getText().toString();
          int selectionEnd = fragment.l0.getSelectionEnd();
          delegate.b.a();
          delegate.c(text, selectionEnd);
          delegate.g(zzns.h(4).a());
        } catch (Error | RuntimeException e) {
          zznb.b(e);
          throw e;
        }
    }
  }
}
