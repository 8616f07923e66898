/*
 * Copies the subscription response into the domain model. The status is matched to the enum by
 * constant name, and valueOf throws IllegalArgumentException when no constant has that name.
 */
package subscription.mapping

import com.quaterex.investing.services.subscription.model.SubscriptionInfo
import com.quaterex.investing.services.subscription.model.SubscriptionStatus
import subscription2.SubscriptionInfoResponse

class SubscriptionResponseMapper {
    fun mapResponse(response: SubscriptionInfoResponse): SubscriptionInfo {
        return SubscriptionInfo(
            status = SubscriptionStatus.valueOf(response.status.name),
            renewedAt = response.renewedAt,
            trialPeriod = response.plan.trialPeriod
        )
    }
}
