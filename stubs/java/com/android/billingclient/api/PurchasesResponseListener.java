/*
 * Stand-in for Play Billing's listener of the owned purchases (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
