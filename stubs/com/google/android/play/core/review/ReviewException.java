// Stand-in for Play Core's ReviewException: fails a review request with its status.
package com.google.android.play.core.review;

public final class ReviewException extends Exception {
    public ReviewException(com.google.android.gms.common.api.Status status) {
        super(status.i + ": " + status.j);
    }
}
