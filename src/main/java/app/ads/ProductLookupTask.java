/*
 * Runs one billing step after a connection is ready, chosen by kind. Kind 0 treats payload as an
 * activity and launches the purchase flow for productId from the cached product details; each
 * failure path shows a toast. Any other kind treats payload as the BillingManager and runs a query
 * whose failure is passed straight to the K3.a_2 listener. Every path returns Unit.
 */
package app.ads;

import P0.q_2;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gartaria.heat.R;

import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLookupTask implements Function0 {
    public final Object payload;
    public final String productId;
    public final int kind;

    /**
     * objList becomes payload, script the product id and variant the kind, so a payload type that
     * does not match the kind fails with a ClassCastException in invoke.
     */
    public ProductLookupTask(Object objList, String script, int variant) {
        kind = variant;
        payload = objList;
        productId = script;
    }

    // Kind 0 launches the purchase flow for productId; any other kind runs a billing query with K3.a_2 as callback.
    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Iterable<P0.h> list = BillingManager.productDetailsList;
                AdsBaseActivity context = (AdsBaseActivity) payload;

                // A null cache means no query has filled it yet, so the user sees an error toast.
                if (list == null) {
                    Log.e("m", "Product details unavailable");
                    Toast.makeText(context, R.string.product_error, 1).show();
                    return done;
                }

                P0.h productDetails = null;
                for (P0.h pd : list) {
                    if (Intrinsics.areEqual(pd.c, productId)) {
                        productDetails = pd;
                        break;
                    }
                }

                if (productDetails != null) {

                    C.j_2 firstWrapper = new C.j_2(12, false);
                    firstWrapper.j = productDetails;

                    // When an offer exists, its b value is copied into the wrapper only if
                    // non-null.
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String str = productDetails.a().b;
                        if (str != null) {
                            firstWrapper.k = str;
                        }
                    }

                    P0.c_2 secondWrapper = new P0.c_2(
                            firstWrapper
                    );

                    // The list holds this one wrapper, so the empty and null checks below pass.
                    List<P0.c_2> list_q = t2.c_2.Z(secondWrapper);
                    ArrayList<P0.c_2> arrayList = new ArrayList<>(list_q);
                    boolean noProducts = arrayList.isEmpty();
                    if (noProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    for (P0.c_2 params : arrayList) {
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                    }

                    P0.d billingFlowParams = new P0.d();
                    // True when the first product's JSON has a non-empty packageName; optString
                    // gives "" for a missing key.
                    billingFlowParams.b = (!noProducts) && !arrayList.get(0).a.b.optString("packageName").isEmpty();
                    // Both inputs are null, so hasOldPurchaseInfo is false and the check below
                    // never throws.
                    boolean hasOldPurchaseInfo = (!TextUtils.isEmpty(null)) || !TextUtils.isEmpty(null);
                    boolean noExternalTransactionId = TextUtils.isEmpty(null);
                    if (hasOldPurchaseInfo && !noExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    billingFlowParams.c = new l3.e_2();
                    billingFlowParams.e = new ArrayList<>();
                    billingFlowParams.d = t_2.q(arrayList);

                    P0.f_2 billingResult = null;
                    if (BillingManager.billingClient != null) {
                        billingResult = BillingManager.billingClient.b(context, billingFlowParams);
                    }

                    // Response code 0 means the flow launched. A null client or any other code
                    // logs the code and shows the error toast.
                    if (billingResult != null && billingResult.a == 0) {
                        return done;
                    } else {
                        Log.e("m",
                                "Billing flow not launched. responseCode=" +
                                        (billingResult != null ? billingResult.c : "null")
                        );
                        Toast.makeText(context, R.string.product_error, 1).show();
                        return done;
                    }
                } else { //if productDetail is equal to null
                    // Reached when the cache has products but none matches productId.
                    Log.e("m", "No matching product found for productId=" +
                            productId + ". Is getProductIdList() override missing?");

                    Toast.makeText(context, R.string.product_error, 1).show();
                    return done;
                }
            case 1:
            default:
                final K3.a_2 listener = new K3.a_2(
                        (BillingManager) payload, productId
                );
                P0.b_2 billingClient = BillingManager.billingClient;
                // When f returns null, a failed result from n() is recorded through y and passed
                // to the listener with x_2.m instead of products. A null client skips this and
                // just returns.
                if (billingClient != null && P0.b_2.f(new q_2(billingClient, listener), 30000L,
                        new C.c_2(billingClient, 20, listener), billingClient.k(), billingClient.e()) == null) {
                    P0.f_2 failedResult = billingClient.n();
                    billingClient.y(25, 9, failedResult);
                    r_2 emptyProducts = t_2.j;
                    listener.a(failedResult, x_2.m);
                }
                return done;
        }
    }
}
