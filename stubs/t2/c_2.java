// Stand-in for a short-named library helper class.
package t2;

public class c_2 {
}
