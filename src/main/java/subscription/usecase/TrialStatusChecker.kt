/*
 * Tells whether a trial applies to a user whose last stored subscription status is INACTIVE.
 */
package subscription.usecase

import subscription.data.SubscriptionStatusStore
import com.quaterex.investing.services.subscription.model.SubscriptionStatus2 as UserSubscriptionStatus

public class TrialStatusChecker(
    private val localSubscriptionStatusRepository: SubscriptionStatusStore,
) {

    public fun isInactiveTrial(trialPeriod: Int?): Boolean {
        // A null or zero trial period means there is no trial, so the stored status is not read.
        if (trialPeriod == null || trialPeriod == 0) {
            return false
        }

        val subStatusResponse = localSubscriptionStatusRepository.loadStatus()
        return subStatusResponse == UserSubscriptionStatus.INACTIVE
    }
}
