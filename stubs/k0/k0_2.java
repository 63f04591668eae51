// Stand-in for RecyclerView.ViewHolder: one row view and the position it is bound to.
package k0;

import android.view.View;

public class k0_2 {
  public final View a;
  public int position = -1;

  public k0_2(View itemView) {
    a = itemView;
  }

  public final int b() {
    return position;
  }
}
