/*
 * Stand-in for Play Billing's product details (see BillingClient): one product of the store's catalogue
 * (catalogue.json beside this file), read from its JSON text. The price text is the amount in its currency.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class SkuDetails {

    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    String getType() {
        return json.optString("type");
    }

    private String priceText(long micros) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(getPriceCurrencyCode()));
        return format.format(micros / 1_000_000d);
    }

    public String getSku() {
        return json.optString("sku");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getPriceCurrencyCode() {
        return json.optString("priceCurrencyCode");
    }

    public long getPriceAmountMicros() {
        return json.optLong("priceAmountMicros");
    }

    public String getPrice() {
        return priceText(getPriceAmountMicros());
    }

    /** Without a reduction the original price is the price. */
    public long getOriginalPriceAmountMicros() {
        return json.optLong("originalPriceAmountMicros", getPriceAmountMicros());
    }

    public String getOriginalPrice() {
        return priceText(getOriginalPriceAmountMicros());
    }

    /** A period in ISO 8601, such as P1M or P1Y. */
    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    /** Empty when the product has no trial. */
    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }

    public long getIntroductoryPriceAmountMicros() {
        return json.optLong("introductoryPriceAmountMicros");
    }

    /** Empty when the product has no introductory price. */
    public String getIntroductoryPrice() {
        return json.has("introductoryPriceAmountMicros") ? priceText(getIntroductoryPriceAmountMicros()) : "";
    }

    public String getIntroductoryPricePeriod() {
        return json.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return json.optInt("introductoryPriceCycles");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
