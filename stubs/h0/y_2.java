// Stand-in for the default shared-preferences name helper.
package h0;

public final class y_2 {
}
