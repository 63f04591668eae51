// Stand-in for kotlin's Function1 under a short name.
package f4;

public interface l_2 {
    Object h(Object value);
}
