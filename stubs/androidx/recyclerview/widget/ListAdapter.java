// Stand-in for androidx.recyclerview.widget.ListAdapter: keeps the shown list and has its list view rebind when it changes.
package androidx.recyclerview.widget;

import L2.g;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import k0.k0_2;

import x3.x_2;

public abstract class ListAdapter {
  public final Differ d;
  public RecyclerView attached;

  protected ListAdapter(g callback) {
    d = new Differ(callback);
  }

  public abstract k0_2 g(ViewGroup parent, int viewType);

  public abstract void e(k0_2 holder, int position);

  public final int a() {
    return d.f.size();
  }

  public void m(x_2 list) {
    if (d.submit(list) && attached != null) {
      attached.refresh();
    }
  }

  /** The current list; submit says whether the new one differs item by item. */
  public static final class Differ {
    public final g callback;
    public List f = Collections.emptyList();

    Differ(g callback) {
      this.callback = callback;
    }

    /**
     * Compares position by position on the caller's thread, and any change rebinds every row; the
     * library diffs off the main thread and updates only the items that changed.
     */
    boolean submit(List list) {
      List next = list == null ? Collections.emptyList() : list;
      boolean same = next.size() == f.size();
      for (int i = 0; same && i < next.size(); i++) {
        same = callback.a(f.get(i), next.get(i));
      }
      f = next;
      return !same;
    }
  }
}
