// Stand-in for an immutable list of the Places SDK's collection library.
package x3;

import java.util.AbstractList;
import java.util.Collection;

public final class x_2 extends AbstractList {
  private final Object[] items;

  public x_2(Collection items) {
    this.items = items.toArray();
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
