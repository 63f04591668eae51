/*
 * One class serves two callback roles. The role an instance plays follows from the callback it is
 * registered for, because neither method reads kind. The price role hands its answer to a function
 * held by target. The review role only logs.
 */
package app.ads;

import android.util.Log;

import common.DataHolder;
import core.BillingOutcome;
import core.ProductDetailsListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Kind 5: told when the in-app review request ends. Kind 6: answers a price query with the
 * product's formatted price, "" when the product or its price is unknown.
 */
public final class ReviewAndPriceListener implements ProductDetailsListener, OnCompleteListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ReviewAndPriceListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onProductDetailsResponse(BillingOutcome result, DataHolder productDetailsList) {
        String price = "";
        // When result.a is nonzero the loop is skipped and the function below still receives the
        // empty string, so the caller always gets an answer.
        if (result.a == 0) {
            for (Object item : (Iterable) productDetailsList.data) {
                P0.h details = (P0.h) item;
                // Every matching entry overwrites price, so when several details share the id in
                // arg, the last one with a non-null a() wins.
                if (details.c.equals(arg) && details.a() != null) {
                    price = details.a().a;
                }
            }
        }
        ((Function1) ((A.b_2) target).j).invoke(price);
    }

    @Override
    public void onComplete(Task task) {
        // Without a review service the request can only fail, so the outcome is logged.
        if (task.isSuccessful()) {
            Log.d("j", "In-app review flow is ready");
        } else {
            Log.w("j", "In-app review request failed", task.getException());
        }
    }
}
