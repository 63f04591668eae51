// Stand-in for Play Core's review request callback; with no review service bound it is never called.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRequestCallback {
    public ReviewRequestCallback(ReviewService service, TaskCompletionSource source, TaskCompletionSource cancelSource) {
    }
}
