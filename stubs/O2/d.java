// Stand-in for the Places widget's row icon setting: a drawable id, 0 for none.
package O2;

public final class d {
  public final int i;

  public d(int drawableRes) {
    i = drawableRes;
  }
}
