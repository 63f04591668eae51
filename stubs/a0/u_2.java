// Stand-in for androidx.fragment.app.Fragment under its short name: the fragment base, with the resource getters the widget code calls.
package a0;

import android.content.res.Resources;

public class u_2 extends support.BaseFragment {
  public final Resources l() {
    return getResources();
  }

  public final String m(int resId) {
    return getString(resId);
  }
}
