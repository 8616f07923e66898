/*
 * Picks the next onboarding or upgrade interstitial to show, or null when none should appear.
 * getNextInterstitial first checks a remote-config switch and a skip flag from OnboardingPrefs. It
 * then picks a candidate: createProType when a user object is present, and createOnboardingType
 * when it is not. A candidate that the history reports as already shown is dropped, and any
 * candidate that survives is marked as shown before it is returned. The same OnboardingPrefs
 * instance holds both the skip flag and the shown history.
 */
package interstitial2

import app.core.LaunchCounter
import app.onboarding.interstitial.OnboardingDestination
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import onboarding.prefs.OnboardingPrefs
import user.UserState
import user.UserType
import user.isUserType

class InterstitialDecider(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
    private val appSessionsCounter: LaunchCounter,
    private val interstitialHistoryRepository: OnboardingPrefs,
) {
    private fun createOnboardingType(): OnboardingDestination? {
        val lpOnboardingUrl = remoteConfigRepository.getString(RemoteConfigKey.LP_ONBOARDING_URL)
        return when {
            // A non-empty landing-page URL takes priority over the first-launch check, and it also
            // calls setSkipOnboarding on the shared prefs as a side effect.
            lpOnboardingUrl.isNotEmpty() -> {
                interstitialHistoryRepository.setSkipOnboarding()
                OnboardingDestination.SoftPayWall(lpOnboardingUrl)
            }

            appSessionsCounter.isFirstLaunch() -> {
                OnboardingDestination.SignUp
            }

            else -> null
        }
    }

    private fun createProType(): OnboardingDestination? {
        val typesList = userState.user.value?.userTypes
        return when {
            // A null or empty type list yields Broker before PRO is checked, so a user with no
            // types never reaches Pro.
            typesList.isNullOrEmpty() -> {
                OnboardingDestination.Broker
            }

            userState.user.isUserType(UserType.PRO) -> {
                OnboardingDestination.Pro
            }

            else -> {
                null
            }
        }
    }

    private fun filterRecentlyShown(type: OnboardingDestination): OnboardingDestination? {
        val wasShown = interstitialHistoryRepository.wasInterstitialShown(type)
        if (wasShown) return null

        return type
    }

    fun getNextInterstitial(): OnboardingDestination? {

        val disableAllInterstitials = remoteConfigRepository.getBoolean(
            RemoteConfigKey.DISABLE_ALL_INTERSTITIALS,
        )
        // The skip flag is consumed before the combined check, so this call runs even when
        // interstitials are disabled remotely.
        val skipOnboarding = interstitialHistoryRepository.consumeSkipOnboarding()

        if (disableAllInterstitials || skipOnboarding) return null

        val nextInterstitial = if (userState.user.value != null) {
            createProType()
        } else {
            createOnboardingType()
        }
        // markInterstitialShown only runs for a non-null result, so a filtered-out or absent
        // candidate leaves the history unchanged.
        return nextInterstitial?.let { filterRecentlyShown(it) }
            ?.also { interstitialHistoryRepository.markInterstitialShown(it) }
    }
}
