// Stand-in for kotlin's Function0 under a short name.
package f4;

public interface a_2 {
    Object a();
}
