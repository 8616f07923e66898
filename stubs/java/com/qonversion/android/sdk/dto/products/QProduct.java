/*
 * Stand-in for Qonversion's product: its Qonversion id; see Qonversion.
 */
package com.qonversion.android.sdk.dto.products;

public class QProduct {

    private final String qonversionId;

    public QProduct(String qonversionId) {
        this.qonversionId = qonversionId;
    }

    public String getQonversionId() {
        return qonversionId;
    }
}
