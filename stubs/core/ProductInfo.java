// Stand-in for Play Billing's ProductDetails: read from its JSON (b), with the product id c.
package core;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo {
    public final JSONObject b;
    public final String c;

    public ProductInfo(String json) {
        try {
            b = new JSONObject(json);
        } catch (JSONException e) {
            // Play Billing's ProductDetails throws the JSONException itself, while this stub wraps
            // it unchecked.
            throw new IllegalArgumentException(e);
        }
        c = b.optString("productId");
    }

    /** The one-time purchase offer, or null when the product has none. */
    public OfferInfo oneTimeOffer() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new P0.g(offer.optString("formattedPrice"), offer.optString("offerToken"));
    }
}
