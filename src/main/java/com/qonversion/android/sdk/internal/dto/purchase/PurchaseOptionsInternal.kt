/*
 * Carries the product and update settings for a purchase request. A secondary constructor derives
 * them from QPurchaseOptions, and enrich pairs them with an already resolved old QProduct.
 */
package com.qonversion.android.sdk.internal.dto.purchase

import com.qonversion.android.sdk.dto.QPurchaseOptions
import com.qonversion.android.sdk.dto.QPurchaseUpdatePolicy
import com.qonversion.android.sdk.dto.products.QProduct

open class PurchaseOptionsInternal(
        val product: QProduct,
        val oldProductId: String?,
        val updatePolicy: QPurchaseUpdatePolicy?,
        val options: QPurchaseOptions?
) {
    /**
     * With options null, both oldProductId and updatePolicy become null.
     */
    constructor(product: QProduct, options: QPurchaseOptions? = null) : this(
            product = product,
            oldProductId = options?.oldProduct?.qonversionId,
            updatePolicy = options?.updatePolicy,
            options = options)

    fun enrich(oldProduct: QProduct?) = PurchaseOptionsInternalEnriched(product, oldProduct, updatePolicy, options)
}
