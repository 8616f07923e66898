/*
 * Stand-in for Qonversion's purchase options with the replaced product looked up (made by
 * PurchaseOptionsInternal.enrich); see com.qonversion.android.sdk.Qonversion.
 */
package com.qonversion.android.sdk.internal.dto.purchase

import com.qonversion.android.sdk.dto.QPurchaseOptions
import com.qonversion.android.sdk.dto.QPurchaseUpdatePolicy
import com.qonversion.android.sdk.dto.products.QProduct

class PurchaseOptionsInternalEnriched(
    val product: QProduct,
    val oldProduct: QProduct?,
    val updatePolicy: QPurchaseUpdatePolicy?,
    val options: QPurchaseOptions?,
)
