package subscription.mapping

import com.quaterex.investing.services.subscription.model.SubscriptionPlan

/**
 * Returns the first plan, in list order, whose type and billing cycle both match, or null if none
 * does.
 */
fun List<SubscriptionPlan>.findPlan(planName: String, billingCycle: Int) =
    findMatchingPlan(planName, billingCycle)

private fun List<SubscriptionPlan>.findMatchingPlan(planName: String, billingCycle: Int) = firstOrNull {
    it.planType == planName && it.billingCycle == billingCycle
}
