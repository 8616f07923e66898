/*
 * Stand-in for Qonversion's purchase options: the product being replaced and how; see Qonversion.
 */
package com.qonversion.android.sdk.dto;

import com.qonversion.android.sdk.dto.products.QProduct;

public class QPurchaseOptions {

    private final QProduct oldProduct;
    private final QPurchaseUpdatePolicy updatePolicy;

    public QPurchaseOptions(QProduct oldProduct, QPurchaseUpdatePolicy updatePolicy) {
        this.oldProduct = oldProduct;
        this.updatePolicy = updatePolicy;
    }

    public QProduct getOldProduct() {
        return oldProduct;
    }

    public QPurchaseUpdatePolicy getUpdatePolicy() {
        return updatePolicy;
    }
}
