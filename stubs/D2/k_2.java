// Stand-in for Play services' TaskExecutors under a short name: holds the main-thread executor.
package D2;

public final class k_2 {
    public static final q_2 a = new q_2();
}
