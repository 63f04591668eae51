// Stand-in for a DiffUtil item callback: tells whether two predictions show the same.
package L2;

import H2.t_2;

import java.util.Objects;

public final class g {
  public g(int kind) {
  }

  public boolean a(Object oldItem, Object newItem) {
    t_2 a = (t_2) oldItem;
    t_2 b = (t_2) newItem;
    return Objects.equals(a.id, b.id) && Objects.equals(a.p, b.p) && Objects.equals(a.q, b.q);
  }
}
