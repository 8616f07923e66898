/*
 * Pairs the four backend subscription plans with the Play products that carry their external ids
 * as SKU. It returns data only when all four are found; otherwise it returns null.
 */
package subscription.mapping

import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.ProProductsData
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData

class GoogleProductMatcher {
    fun matchGoogleProducts(
        investingProducts: SubscriptionPlansData,
        googleResult: List<GooglePlayProduct>?
    ): ProProductsData? {
        var monthlyProduct: GooglePlayProduct? = null
        var yearlyProduct: GooglePlayProduct? = null
        var monthlyUpgradeProduct: GooglePlayProduct? = null
        var yearlyUpgradeProduct: GooglePlayProduct? = null

        // forEach returns Unit, so the elvis triggers only when the list itself is null. An empty
        // list passes and fails later at the null checks.
        googleResult?.forEach {
            // The first matching branch wins, so if two plans share an external id, only the
            // earlier variable is set. A repeated SKU overwrites the earlier product.
            when (it.sku) {
                investingProducts.monthlySubscription.externalId -> monthlyProduct = it
                investingProducts.yearlySubscription.externalId -> yearlyProduct = it
                investingProducts.monthlyUpgradeSubscription.externalId -> monthlyUpgradeProduct = it
                investingProducts.yearlyUpgradeSubscription.externalId -> yearlyUpgradeProduct = it
            }
        } ?: return null

        // Any plan with no matching product makes the whole result null. allPlansSkus comes from
        // the backend list, not from the products found.
        return ProProductsData(
            monthlySubscription = monthlyProduct ?: return null,
            yearlySubscription = yearlyProduct ?: return null,
            monthlyUpgradeSubscription = monthlyUpgradeProduct ?: return null,
            yearlyUpgradeSubscription = yearlyUpgradeProduct ?: return null,
            allPlansSkus = investingProducts.allPlansSku
        )
    }
}
