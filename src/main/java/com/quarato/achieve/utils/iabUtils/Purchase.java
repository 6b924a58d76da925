package com.quarato.achieve.utils.iabUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase as Play reports it in its signed JSON: the item's sku.
 */
public class Purchase {

    private final String mSku;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        mSku = new JSONObject(jsonPurchaseInfo).getString("productId");
    }

    public String getSku() {
        return mSku;
    }
}
