/*
 * Works out the user's subscription status and stores it locally. load fetches subscription info
 * only for logged-in users. A success goes through toStatus and a failure through
 * toStatusFromError, and the status is saved before it is returned. TrialStatusChecker later reads
 * that saved value.
 */
package subscription.usecase

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import user.UserState
import subscription.data.SubscriptionStatusStore
import com.quaterex.investing.services.subscription.model.SubscriptionInfo
import com.quaterex.investing.services.subscription.model.SubscriptionStatus
import com.quaterex.investing.services.subscription.model.SubscriptionStatus2 as UserSubscriptionStatus

public class LoadSubscriptionStatusUseCase(
    private val userManager: UserState,
    private val loadSubscriptionInfoUseCase: LoadSubscriptionInfoUseCase,
    private val localSubscriptionStatusRepository: SubscriptionStatusStore,
) {
    /**
     * Trial state and ACTIVE or EXPIRED together pick the status. For example, an empty renewedAt
     * with trialPeriod 7 and EXPIRED gives TRIAL_CANCELED, and any other status value gives
     * UNKNOWN.
     */
    private fun toStatus(info: SubscriptionInfo): UserSubscriptionStatus {
        val hasTrial = info.hasTrial
        return when {
            hasTrial && info.status == SubscriptionStatus.ACTIVE -> UserSubscriptionStatus.TRIAL
            hasTrial && info.status == SubscriptionStatus.EXPIRED -> UserSubscriptionStatus.TRIAL_CANCELED
            !hasTrial && info.status == SubscriptionStatus.ACTIVE -> UserSubscriptionStatus.ACTIVE
            !hasTrial && info.status == SubscriptionStatus.EXPIRED -> UserSubscriptionStatus.CANCELED
            else -> UserSubscriptionStatus.UNKNOWN
        }
    }

    /**
     * Only a GeneralError, such as a mapping failure in LoadSubscriptionInfoUseCase, maps to
     * INACTIVE, and every other exception maps to UNKNOWN.
     */
    private fun toStatusFromError(exception: Exception): UserSubscriptionStatus {
        return if (exception is AppException.GeneralError) {
            UserSubscriptionStatus.INACTIVE
        } else {
            UserSubscriptionStatus.UNKNOWN
        }
    }

    /**
     * A subscription counts as a trial when renewedAt is empty and the trial period is positive.
     */
    private inline val SubscriptionInfo.hasTrial: Boolean
        get() = renewedAt.isEmpty() && trialPeriod > 0

    public suspend fun load(): UserSubscriptionStatus {
        val status = if (userManager.isLoggedIn()) {
            when (val result = loadSubscriptionInfoUseCase.load()) {
                is Result.Success -> toStatus(result.value)
                is Result.Failure -> toStatusFromError(result.error)
            }
        } else {
            UserSubscriptionStatus.UNKNOWN
        }
        // The status is saved on every path, including UNKNOWN for logged-out users, so the stored
        // value matches the latest load.
        localSubscriptionStatusRepository.saveStatus(status)
        return status
    }
}
