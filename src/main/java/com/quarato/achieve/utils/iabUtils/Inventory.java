package com.quarato.achieve.utils.iabUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Owned items whose signature was verified, by sku.
 */
public class Inventory {

    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
