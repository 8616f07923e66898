/*
 * Stand-in for the billing sample's purchase: SKU, token and purchase time; see Inventory.
 */
package com.android.billing.util;

public class Purchase {

    private final String sku;
    private final String token;
    private final long purchaseTime;

    public Purchase(String sku, String token, long purchaseTime) {
        this.sku = sku;
        this.token = token;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
