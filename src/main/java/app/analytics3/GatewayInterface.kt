/*
 * Gathers user, device, install, attribution, subscription and settings values from injected
 * sources into one AnalyticsCommonProperties snapshot. The class keeps no mutable state, so every
 * call to createUserProperties queries the sources again. The AppsFlyer details and the user are
 * fetched once per field that uses them rather than once per call. Failed attribute, install-time
 * and pro-product lookups become null fields instead of stopping the build of the snapshot.
 */
package app.analytics3

import analytics.country.CheckCountryInfoRepository
import app.analytics11.UserFirebaseProperties
import app.analytics24.AnalyticsCommonProperties
import app.analytics25.UserAttrs
import app.analytics4.PortfolioAnalyticsProvider
import app.analytics4.SubscriptionStatus
import app.auth.PurchaseRepository
import app.core.AppSettings
import app.core.LaunchCounter
import app.core.VersionTracker
import app.edition2.LanguageSettings
import app.format.Timestamp
import app.monitoring.AppInfo
import app.monitoring.Result
import app.notifications.settings.NotificationSettingsRepository
import app.notifications.settings.NotificationType
import app.portfolio3.AppsFlyerDetailsReader
import app.preferences.storage.AppPreferences
import app.deviceid.DeviceIdProvider
import mapper.classifyTrafficType
import user.UserAttributesRepository
import user.UserState
import user.UserType
import user.getUser
import user.isPro
import user.isUserType
import subscription.SubscriptionRepository

/**
 * Only stores the injected sources; property assembly happens in createUserProperties.
 */
class GatewayInterface(
    private val prefsManager: AppPreferences,
    private val deviceIdProvider: DeviceIdProvider,
    private val appBuildData: AppInfo,
    private val appsFlyerDetailsState: AppsFlyerDetailsReader,
    private val userState: UserState,
    private val appSettings: AppSettings,
    private val appSessionsCounter: LaunchCounter,
    private val languageManager: LanguageSettings,
    private val userAttrsRepository: UserAttributesRepository,
    private val subscriptionInteractor: SubscriptionRepository,
    private val installationInfoRepository: VersionTracker,
    private val billingRepository: PurchaseRepository,
    private val appNotificationSettings: NotificationSettingsRepository,
    private val checkCountryInfoRepository: CheckCountryInfoRepository,
    private val userFirebasePropertiesFactory: UserFirebaseProperties,
    private val portfolioAnalyticsProvider: PortfolioAnalyticsProvider
) {
    /**
     * Feeds subscriptionPeriod with the subscription type name of the pro product; a Failure
     * result, or a product with no subscription type, gives null.
     */
    private suspend fun getSubscriptionPeriod(): String? {
        return when (val result = billingRepository.getProProduct()) {
            is Result.Success -> result.value.subscriptionType?.name
            is Result.Failure -> null
        }
    }
    suspend fun createUserProperties(): AnalyticsCommonProperties {
        // The attributes result is kept so that only a Success contributes values.
        val attrsResult = userAttrsRepository.getUserAttrs()
        // The safe cast turns any non-Success result into a null userAttrs instead of throwing.
        val userAttrs = (attrsResult as? Result.Success<UserAttrs>)?.value
        // Any exception from the first-install lookup or from building the Timestamp leaves
        // installedTimestamp null, so the rest of the snapshot is still produced.
        val installationTime = try {
            Timestamp(installationInfoRepository.getFirstInstallTime())
        } catch (_: Exception) {
            null
        }
        // With no current user value, both userId and the token below are null.
        val user = userState.getUser().value
        val subscriptionStatus = subscriptionInteractor.getSubscriptionStatus()
        val isLoggedIn = userState.isLoggedIn()
        // Read before the properties object is built and passed through unchanged as
        // isCountryMatched.
        val isCountryMatched = checkCountryInfoRepository.isServerCountryInfoMatched()
        val userId = user?.userId
        val token = userState.getUser().value?.token

        // The clientName field is "android_crypto" only when isPlayStoreBuild is true, otherwise
        // "android". The session id is converted to Long before it becomes a string, so the string
        // holds a whole number with no decimal part. The permissions field falls back to an empty
        // list when the user or its userTypes is null. The isAdsFreeUser and isValdaToUser fields
        // come from separate getUser reads and are not derived from the user captured above.
        return AnalyticsCommonProperties(
            isUserSignedIn = isLoggedIn,
            userId = userId,
            userToken = token,
            versionName = appBuildData.getVersionName(),
            versionCode = appBuildData.getVersionCode(),
            installedTimestamp = installationTime,
            registrationPlan = prefsManager.getString("pref_plan_id", null),
            udid = deviceIdProvider.getDeviceId(),
            clientName = if (appBuildData.isPlayStoreBuild()) "android_crypto" else "android",
            langEdition = languageManager.getLangId().toString(),
            appsFlyerId = appsFlyerDetailsState.getAppsFlyerDetails()?.appsFlyerDeviceId,
            userPushStatus = appSettings.areNotificationsEnabled(),
            isAdsFreeUser = userState.getUser().isUserType(UserType.ADS_FREE),
            isValdaToUser = userState.getUser().isPro(),
            isDarkTheme = appSettings.isDarkTheme(),
            isNewInstall = appSessionsCounter.isFirstLaunch(),
            userAttrs = userAttrs,
            // Match the service status onto the analytics enum by name, UNKNOWN when absent
            subscriptionStatus = SubscriptionStatus.entries.firstOrNull { it.name == subscriptionStatus?.name } ?: SubscriptionStatus.UNKNOWN,
            trafficType = appsFlyerDetailsState.getAppsFlyerDetails()?.classifyTrafficType(),
            campaignName = appsFlyerDetailsState.getAppsFlyerDetails()?.campaign,
            campaignId = appsFlyerDetailsState.getAppsFlyerDetails()?.campaignId,
            adGroupName = appsFlyerDetailsState.getAppsFlyerDetails()?.adgroup,
            adGroupId = appsFlyerDetailsState.getAppsFlyerDetails()?.adgroupId,
            mediaSource = appsFlyerDetailsState.getAppsFlyerDetails()?.mediaSource,
            adNetworkClickId = appsFlyerDetailsState.getAppsFlyerDetails()?.clickId,
            subscriptionPeriod = getSubscriptionPeriod(),
            isWlNewsNotificationsEnabled = appNotificationSettings.isTypeEnabled(NotificationType.CONTENT_WATCHLIST_NEWS),
            isCountryMatched = isCountryMatched,
            userPseudoId = userFirebasePropertiesFactory.fetchPseudoId(),
            userSessionId = userFirebasePropertiesFactory.fetchSessionId().toLong().toString(),
            instrumentsInPortfolio = portfolioAnalyticsProvider.getNumberInstrumentsInPortfolio(),
            sessionNumber = appSessionsCounter.getLaunchCount(),
            permissions = userState.getUser().value?.userTypes?.map { it.value } ?: emptyList()
        )
    }
}
