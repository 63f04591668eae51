// Stand-in for a short-named library class.
package P0;

public class d {
}
