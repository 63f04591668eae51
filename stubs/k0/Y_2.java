// Stand-in for RecyclerView.OnScrollListener: told of scroll state changes and scrolls.
package k0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_2 {
  public void a(RecyclerView recyclerView, int newState) {
  }

  public void b(RecyclerView recyclerView, int dx, int dy) {
  }
}
