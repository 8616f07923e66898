/*
 * Stand-in for the billing sample's product details: the price text; see Inventory.
 */
package com.android.billing.util;

public class SkuDetails {

    private final String price;

    public SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
