// Stand-in for Play services' Task implementation.
package D2;

public class r_2 extends tasks.Task {
}
