/*
 * Decides whether the app's own rules allow the consent banner. A remote switch must be on, and
 * the app must have been first installed more than three days ago. Once the banner has been shown,
 * it comes back only if a second remote flag allows repeats. Every input is read fresh on each
 * call, so the class holds no state of its own.
 */
package consent.onetrust

import app.core.VersionTracker
import app.data.repositories.TrackingConsentStorage
import app.util3.TimeProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import java.util.concurrent.TimeUnit

internal class OneTrustConditionsManager(
    private val remoteConfigRepository: SettingValueReader,
    private val oneTrustRepository: TrackingConsentStorage,
    private val dateTimeProvider: TimeProvider,
    private val appInstallationInfoRepository: VersionTracker
) {

    fun isPopUpEnabled() = remoteConfigRepository.getBoolean(RemoteConfigKey.ENABLE_ONE_TRUST_POP_UP)

    fun shouldShowBanner(): Boolean = when {
        !isPopUpEnabled() -> false
        else -> isRepeatedBannerDue()
    }

    private fun isRepeatedBannerDue(): Boolean {
        val oneTrustLastShowTime = oneTrustRepository.getOneTrustLastShowTime()
        val appInstallationTime = appInstallationInfoRepository.getFirstInstallTime()
        // 3 * 24 * 60 * 60 = 259,200 seconds, which converts to 259,200,000 ms.
        val threeDaysInMillis = TimeUnit.MILLISECONDS.convert(3 * 24 * 60 * 60, TimeUnit.SECONDS)
        // The comparison is strict, so an app installed exactly 259,200,000 ms ago does not yet
        // qualify.
        val isAppInstalledMoreThenThreeDaysAgo = (dateTimeProvider.getCurrentTimeMillis() -
                appInstallationTime) > threeDaysInMillis
        val showRepeated = remoteConfigRepository.getBoolean(RemoteConfigKey.ENABLE_ONE_TRUST_SHOW_REPEATED)
        // A stored time of zero or below counts as never shown.
        val ifShowingFirstTime = oneTrustLastShowTime <= 0L

        return when {
            // If the banner was shown before and the repeat flag is off, the result is false at
            // any install age. Otherwise only the install age decides.
            ifShowingFirstTime.not() && showRepeated.not() -> false
            else -> isAppInstalledMoreThenThreeDaysAgo
        }
    }
}
