/*
 * Holds the fixed set of features counted as pro; FeatureGate rejects any others.
 */
package app.feature

import welbevio.ProductFeature

object ProFeatures {
    private val FEATURES: Array<ProductFeature> =
        arrayOf(
            ProductFeature.FAIR_VALUE,
            ProductFeature.RTQ,
            ProductFeature.KEY_STATISTIC,
        )

    val features: Array<ProductFeature>
        get() = FEATURES
}
