// Stand-in for Play Core's ReviewManager: holds the review service.
package com.google.android.play.core.review;

import com.google.android.play.core.review.internal.ReviewService;

public final class ReviewManager {
    public final Object service;

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
