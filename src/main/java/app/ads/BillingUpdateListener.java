/*
 * Handles billing and consent results for one AdsBaseActivity. A product-details response stores
 * the product list in BillingManager, finds the ad-removal product and posts its one-time offer
 * price to the UI thread in a UiTask. A consent-update failure is logged and then calls
 * showAdIfAvailable. A purchases update first calls BillingManager.launchBilling, then
 * acknowledges each purchase that is neither in state 4 nor already acknowledged.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import common.DataHolder;

import core.BillingConnection;
import core.BillingOutcome;
import core.OfferInfo;
import core.ProductDetailsListener;
import core.ProductInfo;

import listeners.AckResponseListener;

import purchases.TokenParams;

import tasks.UiTask;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.gartaria.heat.R;
import com.google.android.ump.FormError;

import java.util.AbstractCollection;
import java.util.List;
import java.util.stream.Collectors;

public final class BillingUpdateListener implements ProductDetailsListener {
    public final AdsBaseActivity activity;

    public BillingUpdateListener(AdsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingOutcome billingResult, DataHolder productDetailsList) {
        // Only a zero billingResult.a together with a non-empty list is handled. Every other case,
        // including an empty list, ends at the failure log below.
        if (billingResult.a == 0) {
            AbstractCollection productDetailsArray = (AbstractCollection) productDetailsList.data;
            if (!productDetailsArray.isEmpty()) {
                Log.d("m", "Successfully retrieved product details from billing service.");
                // Store product details for later use in price query
                BillingManager.productDetailsList = productDetailsArray;
                // Extract the price for the ad removal product
                ProductInfo adRemovalProduct = null;
                // Takes the first product whose c equals the ad-removal product id string and
                // ignores any later match.
                for (Object candidate : productDetailsArray) {
                    if (Intrinsics.areEqual(((ProductInfo) candidate).c,
                            activity.getString(R.string.product_id_ad_removal))) {
                        adRemovalProduct = (ProductInfo) candidate;
                        break;
                    }
                }
                String priceString = null;
                if (adRemovalProduct != null) {
                    OfferInfo offer = adRemovalProduct.oneTimeOffer();
                    if (offer != null) {
                        priceString = offer.a;
                    }
                }
                // A missing product, offer or price becomes an empty string, and then nothing is
                // posted to the UI thread.
                String price = priceString != null ? priceString : "";
                if (price.length() > 0) {
                    activity.runOnUiThread(new UiTask(3, price));
                }
                return;
            }
        }
        Log.e("m", "Failed to get product details from billing service.");
    }

    public void onConsentInfoUpdateFailed(FormError formError) {
        String errorMessage = "error " + formError.getErrorCode() + ": " + formError.getMessage();
        Log.e("j", "onConsentInfoUpdateFailure(): " + errorMessage);
        activity.showAdIfAvailable();
    }

    public void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases) {
        BillingManager.launchBilling(activity);

        // Acknowledge unacknowledged purchases
        if (BillingManager.currentActivity == null || purchases == null) return;
        // Missing keys use the defaults: a missing purchaseState reads as 1 and is kept, and a
        // missing acknowledged reads as true and is dropped. For example, {purchaseState:0,
        // acknowledged:false} gets acknowledged, while state 4 never does.
        for (Purchase purchase : purchases.stream()
                .filter(p -> p.c.optInt("purchaseState", 1) != 4)
                .filter(p -> !p.c.optBoolean("acknowledged", true))
                .collect(Collectors.toList())) {
            // The token comes from the "token" key, falling back to "purchaseToken" when that key
            // is absent.
            String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (token == null) throw new IllegalArgumentException("Purchase token must be set");
            TokenParams params = new TokenParams(1);
            params.token = token;
            // Without a billing manager or billing client, the acknowledgement for this purchase
            // is skipped silently.
            if (AdsBaseActivity.billingManager != null) {
                BillingConnection billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.acknowledge(params, new AckResponseListener(16));
                }
            }
        }
    }
}
