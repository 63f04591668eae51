// Stand-in for androidx.activity.result.ActivityResultCallback: told the result a launcher got back.
package c;

public interface b_2 {
    void a(Object result);
}
