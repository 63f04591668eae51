// Stand-in for androidx.activity.result.ActivityResultCallback: told the result a launcher got back.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
