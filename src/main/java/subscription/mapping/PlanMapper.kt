/*
 * Converts the plans response into SubscriptionPlan objects and picks four of them: monthly and
 * yearly plans of the ad-free campaign, and monthly and yearly upgrade plans of the default
 * campaign. Without campaign names, the fixed names DEFAULT_CAMPAIGN and UPGRADE_TO_INVESTING_PRO
 * are used. If any of the four is missing, it throws IllegalArgumentException, so callers must
 * handle that rather than get partial data.
 */
package subscription.mapping

import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.SubscriptionPlan
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData
import subscription2.SubscriptionPlansResponse

class PlanMapper {
    fun mapPlans(response: SubscriptionPlansResponse, campaignNames: PromoCampaignNames?): SubscriptionPlansData {
        val rawPlans = response.plans.map {
            SubscriptionPlan(
                it.externalId,
                it.billingCycle,
                it.campaignId
            )
        }

        // Billing cycle is given in months
        val monthlyPlan =
            rawPlans.findPlan(
                planName = campaignNames?.adFree ?: "DEFAULT_CAMPAIGN",
                billingCycle = 1
            ) ?: throw IllegalArgumentException("Unknown monthly plan")

        // The same campaign name as the monthly plan but a cycle of 12, so both must exist under
        // that one name.
        val yearlyPlan = rawPlans.findPlan(
            planName = campaignNames?.adFree ?: "DEFAULT_CAMPAIGN",
            billingCycle = 12
        ) ?: throw IllegalArgumentException("Unknown yearly plan")

        // Upgrade plans use the default campaign name, not the ad-free one.
        val monthlyUpgradePlan = rawPlans.findPlan(
            planName = campaignNames?.default ?: "UPGRADE_TO_INVESTING_PRO",
            billingCycle = 1
        ) ?: throw IllegalArgumentException("Unknown monthly upgrade plan")

        val yearlyUgradePlan = rawPlans.findPlan(
            planName = campaignNames?.default ?: "UPGRADE_TO_INVESTING_PRO",
            billingCycle = 12
        ) ?: throw IllegalArgumentException("Unknown yearly upgrade plan")

        // allPlansSku lists every plan in the response, including any beyond the four picked.
        return SubscriptionPlansData(
            monthlySubscription = monthlyPlan,
            yearlySubscription = yearlyPlan,
            monthlyUpgradeSubscription = monthlyUpgradePlan,
            yearlyUpgradeSubscription = yearlyUgradePlan,
            allPlansSku = rawPlans.map { it.externalId }
        )
    }
}
