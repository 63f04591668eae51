// Stand-in for Play Billing's Purchase: its JSON (c).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike the library's constructor, which takes one along with the JSON.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
