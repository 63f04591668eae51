/*
 * Wraps several unrelated deferred actions behind one zero-argument function, chosen by the kind
 * number given at construction. The payload is cast to the type each branch needs, so a payload of
 * the wrong type fails with ClassCastException when invoked. The branches create a Places client,
 * query the in-app product, report the activity fully drawn, fetch the saved-state handles view
 * model, or register a lifecycle observer.
 */
package app.heat.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ads.AdsBaseActivity;
import app.ads.BillingManager;
import app.ads.BillingUpdateListener;

import client.PlacesClientHandle;
import kotlin.collections.CollectionsKt;

import com.google.android.libraries.places.internal.zzmp;
import com.google.android.libraries.places.internal.zzmz;
import com.google.android.libraries.places.internal.zznb;
import com.gartaria.heat.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import places.PlacesEntry;
import shared.ProductQuery;
import shared.StoreClient;
import state.RegistryOwner;
import state.StateObserver;
import util.Helpers;

public final class MultiTaskCallable implements Function0 {
    public final int kind;
    public final Object payload;

    public MultiTaskCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                int i = MainActivity.DEBUG;
                Context applicationContext = mainActivity.getApplicationContext();
                zzmp placesConfig = PlacesEntry.config;
                PlacesClientHandle placesClient;
                // Client creation is serialized on the PlacesEntry class lock, so concurrent
                // invocations create clients one at a time.
                synchronized (PlacesEntry.class) {
                    try {
                        Helpers.checkNotNull(applicationContext, "Context must not be null.");
                        placesClient = PlacesEntry.createClient(applicationContext, zzmz.d(applicationContext).a());
                    } catch (Error | RuntimeException e) {
                        zznb.b(e);
                        throw e;
                    }
                }
                return placesClient;
            case 1:
                AdsBaseActivity adsBaseActivity = (AdsBaseActivity) this.payload;
                // The single product id comes from a string resource, and each id becomes one
                // product entry typed "inapp".
                Iterable iterable = CollectionsKt.listOf(adsBaseActivity.getString(2132082779));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String str : (Iterable<String>) iterable) {
                    C.j_2 productBuilder = new C.j_2(13, false);
                    productBuilder.j = str;
                    productBuilder.k = "inapp";
                    arrayList.add(productBuilder.c());
                }
                ProductQuery productQueryBuilder = new ProductQuery();
                productQueryBuilder.setProducts(arrayList);
                // Enforces the precondition that the product list is set before the query object
                // is built.
                if (productQueryBuilder.products == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductQuery productQuery = new ProductQuery(productQueryBuilder);
                StoreClient storeClient = BillingManager.billingClient;
                // With no billing client yet, the query is skipped and the branch still returns
                // Unit. Otherwise, results go to a BillingUpdateListener tied to the activity.
                if (storeClient != null) {
                    storeClient.queryProductDetails(productQuery, new BillingUpdateListener(adsBaseActivity));
                }
                return Unit.INSTANCE;
            case 2:
                ((ComponentActivity) this.payload).reportFullyDrawn();
                // This branch returns null rather than Unit.
                return null;
            case 3:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.payload);
            default:
                // Every kind other than 0 to 3 lands here, including negative ones.
                LifecycleOwner owner = (RegistryOwner) this.payload;
                owner.getLifecycle().addObserver(new StateObserver(0, owner));
                return Unit.INSTANCE;
        }
    }
}
