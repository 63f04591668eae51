// Stand-in for the Places widget's list customization: row density and row icon.
package O2;

public final class c_2 {
  public final b_2 i;
  public final d k;

  public c_2(b_2 density, d icon) {
    i = density;
    k = icon;
  }
}
