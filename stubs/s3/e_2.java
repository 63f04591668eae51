// Stand-in for Play Core's review request callback; with no review service bound it is never called.
package s3;

public final class e_2 {
    public e_2(g service, com.google.android.gms.tasks.TaskCompletionSource source, com.google.android.gms.tasks.TaskCompletionSource cancelSource) {
    }
}
