// Stand-in for Play Core's review request runnable: no review service can be bound here, so the request fails.
package com.google.android.play.core.review.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public final class ReviewRequestRunnable implements Runnable {
    private final TaskCompletionSource source;

    public ReviewRequestRunnable(ServiceConnectionManager connection, TaskCompletionSource source,
            TaskCompletionSource cancelSource, ReviewRequestCallback callback) {
        // Connection, cancelSource and callback are ignored, unlike Play Core, which calls the
        // service through them.
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new ReviewException(new Status(-1,
                "The review service could not be bound.", null, null)));
    }
}
