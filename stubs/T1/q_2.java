// Stand-in for a short-named library helper class.
package T1;

public class q_2 {
}
