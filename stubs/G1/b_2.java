// Stand-in for a short-named library class that serves several listener roles, chosen by kind.
package G1;

public class b_2 {
}
