/*
 * Each emitted zzns value first resets nine of the fragment's views to one baseline set of
 * visibilities. Then, depending on state.g(), it adjusts those views, the text in l0 and the list
 * in x0, or ends the flow by passing a status or a result to the fragment's AutocompleteActivity
 * through z. Because every call starts from the same baseline, each case only states what differs
 * from it.
 */
package places.autocomplete.ui;

import H2.t_2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzns;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteResult;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

/**
 * Updates the views of an {@link AutocompleteImplFragment} for each new state.
 */
public final class StateObserver implements Observer {

  public final AutocompleteImplFragment fragment;

  public StateObserver(AutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object object) {
    zzns state = (zzns) object;
    fragment.getClass();
    try {
      fragment.o0.setVisibility(View.VISIBLE);
      fragment.p0.setVisibility(View.VISIBLE);
      fragment.q0.setVisibility(View.GONE);
      fragment.r0.setVisibility(View.GONE);
      fragment.s0.setVisibility(View.VISIBLE);
      fragment.t0.setVisibility(View.GONE);
      fragment.u0.setVisibility(View.GONE);
      fragment.v0.setVisibility(View.GONE);
      fragment.w0.setVisibility(View.GONE);
      // Case labels are g() minus 1, and there is no label for 7, so g() of 8, like any unmatched
      // value, reaches default.
      switch (state.g() - 1) {
        case 0:
          zznq query = fragment.g0;
          if (TextUtils.isEmpty(query.f())) {
            fragment.o0.setVisibility(View.GONE);
          }
          // Focus comes first, and the selection is set after setText so that the length counts
          // the new text and the cursor lands at its end; an empty query also hides o0.
          fragment.l0.requestFocus();
          fragment.l0.setText(query.f());
          fragment.l0.setSelection(fragment.l0.getText().length());
          break;
        case 1:
          fragment.x0.m(null);
          fragment.o0.setVisibility(View.GONE);
          fragment.l0.getText().clear();
          break;
        case 2:
          fragment.q0.setVisibility(View.VISIBLE);
          break;
        case 3:
          fragment.w0.setVisibility(View.GONE);
          fragment.r0.setVisibility(View.VISIBLE);
          fragment.s0.setVisibility(View.GONE);
          fragment.u0.setVisibility(View.VISIBLE);
          fragment.v0.setVisibility(View.VISIBLE);
          break;
        case 4:
          fragment.x0.m(state.b());
          fragment.t0.setVisibility(View.VISIBLE);
          break;
        case 5:
          fragment.x0.m(null);
          fragment.s0.setVisibility(View.GONE);
          fragment.u0.setVisibility(View.VISIBLE);
          fragment.w0.setVisibility(View.INVISIBLE);
          // getString formats the resource with state.a() as its argument.
          fragment.v0.setText(fragment.l().getString(2132083079, state.a()));
          fragment.v0.setVisibility(View.VISIBLE);
          break;
        case 6:
          fragment.x0.m(null);
          fragment.s0.setVisibility(View.GONE);
          fragment.u0.setVisibility(View.VISIBLE);
          fragment.w0.setVisibility(View.VISIBLE);
          fragment.v0.setText(fragment.m(2132083088));
          fragment.v0.setVisibility(View.VISIBLE);
          break;
        case 8:
          t_2 prediction = state.d();
          t2.c_2.s(prediction, "Prediction should not be null.");
          fragment.l0.clearFocus();
          // y0 is detached while the text is replaced, so replacing the text does not notify y0;
          // it is attached again right after.
          fragment.l0.removeTextChangedListener(fragment.y0);
          fragment.l0.setText(t_2.a(
              prediction.m, prediction.p, null));
          fragment.l0.addTextChangedListener(fragment.y0);
          fragment.x0.m(null);
          fragment.s0.setVisibility(View.GONE);
          fragment.u0.setVisibility(View.VISIBLE);
          fragment.w0.setVisibility(View.VISIBLE);
          fragment.v0.setText(fragment.m(2132083088));
          fragment.v0.setVisibility(View.VISIBLE);
          break;
        case 9:
          AutocompleteActivity param = fragment.k0;
          Status status = state.f();
          // Calling getClass() on status and param throws NullPointerException if either is null,
          // before z is called.
          status.getClass();
          param.getClass();
          // A status.i of 16 passes 0 as the first argument of z, and every other status.i passes
          // 2.
          param.z(status.i == 16 ? 0 : 2, null, status);
          break;
        default:
          AutocompleteActivity activity = fragment.k0;
          AutocompleteResult result = state.c();
          result.getClass();
          // Any state not matched above is treated as carrying a result. A null result throws
          // NullPointerException here; otherwise z gets -1, the result and Status.m.
          activity.z(-1, result, Status.m);
          break;
      }
    } catch (Error | RuntimeException e) {
      // Errors go to zznb.b and are rethrown unchanged.
      zznb.b(e);
      throw e;
    }
  }
}
