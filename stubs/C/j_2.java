// Stand-in for a short-named library class: a product builder and a holder of a request's view model and context.
package C;

public class j_2 {
}
