// Stand-in for Play Core's review request runnable: no review service can be bound here, so the request fails.
package t3;

public final class g implements Runnable {
    private final com.google.android.gms.tasks.TaskCompletionSource source;

    public g(i_2 connection, com.google.android.gms.tasks.TaskCompletionSource source, com.google.android.gms.tasks.TaskCompletionSource cancelSource, s3.e_2 callback) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new s3.a_2(new com.google.android.gms.common.api.Status(-1,
                "The review service could not be bound.", null, null)));
    }
}
