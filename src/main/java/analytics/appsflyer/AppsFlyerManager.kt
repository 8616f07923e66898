/*
 * Connects the AppsFlyer SDK to the app. initAsync starts the SDK at most once under a mutex, and
 * event logging, custom data and the uninstall token each wait for that job before calling the
 * SDK. Conversion data from the listener is saved with the AppsFlyer UID, set on the analytics
 * user profile, uploaded to the server until one upload succeeds, and resets session properties.
 * Deferred deep links are mapped to DeepLinkPage values and published through deepLinkData.
 */
package analytics.appsflyer

import com.quaterex.investing.R
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsTracker
import app.analytics4.DeviceSessionKey
import app.analytics4.EventTracker
import app.analytics4.SessionRefresher
import app.appsflyer.AppsFlyerDetailsUploader
import app.attribution.AttributionData
import app.core.AppSettings
import app.device.DeviceIdProvider
import app.format.isNotNullOrEmpty
import logging.Logger
import app.monitoring.Result
import app.portfolio3.AppsFlyerDetailsReader
import app.portfolio3.AppsFlyerDetailsWriter
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import user.UserState
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppsFlyerManager(
    private val context: Context,
    private val appSettings: AppSettings,
    private val prefs: AppPreferences,
    private val uploadDetailsUseCase: AppsFlyerDetailsUploader,
    private val userManager: UserState,
    private val appsFlyerDetailsManager: AppsFlyerDetailsWriter,
    private val appsFlyerDetailsState: AppsFlyerDetailsReader,
    private val userPropertiesManager: SessionRefresher,
    private val resourcesProvider: StringResourceProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val smdProvider: DeviceSessionKey
) : EventTracker {

    /**
     * Set only inside initAsync, after the SDK has started. While it is null, sendAppsFlyerDetails
     * drops incoming conversion data.
     */
    var appsFlyerUid: String? = null
        private set
    /**
     * Read and written only while the mutex is held, so concurrent initAsync calls queue and every
     * call after the first skips the setup.
     */
    private var initialized = false
    private val mutex = Mutex()

    /**
     * The same map is passed to the SDK every time, so each new key travels with the earlier ones
     * (udid, smd and custom keys); a repeated key overwrites its old value.
     */
    private val additionalData = HashMap<String, Any>()

    private val _deepLinkData = MutableLiveData<DeepLinkPage?>()
    val deepLinkData: LiveData<DeepLinkPage?>
        get() = _deepLinkData

    /**
     * Only a null map stops the reset. Any other map, even an empty one, resets the session, and
     * its contents are never read.
     */
    private fun updateUserProperties(dataMap: Map<String, Any>?) {
        dataMap ?: return
        userPropertiesManager.reset()
    }

    /**
     * Needs appsFlyerUid; until initAsync has stored it, details are neither saved nor set on the
     * profile.
     */
    private fun sendAppsFlyerDetails(dataMap: Map<String, Any>?) {
        dataMap ?: return
        appsFlyerUid?.also { appsFlyerUid ->
            AttributionData(data = dataMap, appsFlyerDeviceId = appsFlyerUid).run {
                appsFlyerDetailsManager.saveAppsFlyerDetails(appsFlyerDetails = this)
                AnalyticsTracker.getInstance().setUserProfile(this)
            }
        }
    }

    /**
     * Details are saved before the upload runs, and uploadAppsFlyerDetails reads them back through
     * appsFlyerDetailsState.
     */
    private inner class AppsFlyerListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            sendAppsFlyerDetails(data)
            uploadAppsFlyerDetails()
            updateUserProperties(data)
        }

        /**
         * The failure is only logged and nothing retries the request.
         */
        override fun onConversionDataFail(message: String?) {
            Logger.log("AppsFlyer: onConversionDataFail: $message")
        }

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        }

        override fun onAttributionFailure(message: String?) {
        }
    }

    /**
     * The SDK is started even for an empty name: trackEvents("", map) waits for init but logs
     * nothing.
     */
    override fun trackEvents(eventName: String, eventsMap: Map<String, Any?>) {
        MainScope().launch {
            initAsync().join()
            if (eventName.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, eventName, eventsMap)
            }
        }
    }

    /**
     * Returns the job so callers can wait until the key has reached the SDK.
     */
    fun addCustomDataAsync(key: String, value: Any): Job {
        return MainScope().launch {
            initAsync().join()
            additionalData.run {
                put(key, value)
                AppsFlyerLib.getInstance().setAdditionalData(this)
            }
        }
    }

    /**
     * Only a FOUND, deferred link is mapped. Direct links, misses and unknown deepLinkValue
     * strings post null, which replaces any earlier page.
     */
    fun handleDeepLink(deepLinkResult: DeepLinkResult) {
        val result = if (deepLinkResult.status.name == "FOUND"
            && deepLinkResult.deepLink.isDeferred == true
        ) {
            when (deepLinkResult.deepLink.deepLinkValue) {
                DeepLinkPage.BROKERS_PAGE.value() -> DeepLinkPage.BROKERS_PAGE
                DeepLinkPage.BRIBEVO_LANDING_PAGE_RETARGETING.value() -> DeepLinkPage.BRIBEVO_LANDING_PAGE_RETARGETING
                DeepLinkPage.BRIBEVO_LANDING_PAGE_USER_ACQUISITION.value() -> DeepLinkPage.BRIBEVO_LANDING_PAGE_USER_ACQUISITION
                else -> null
            }
        } else null

        _deepLinkData.value = result
    }

    // Initializes the SDK once; callers wait for the returned job before using it.
    fun initAsync(): Job {
        // Each call makes a new scope on Dispatchers.Default. Once setup is done, the job finishes
        // as soon as it gets the lock.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            mutex.withLock {
                if (!initialized) {
                    AppsFlyerLib.getInstance().init(
                        "YOUR_APPSFLYER_DEV_KEY",
                        AppsFlyerListener(),
                        context
                    )
                    // The SDK receives the map twice: first holding udid, then holding udid and
                    // smd.
                    additionalData["udid"] = deviceIdProvider.getDeviceId()
                    AppsFlyerLib.getInstance().setAdditionalData(additionalData)
                    additionalData["smd"] = smdProvider.getSessionKey()
                    AppsFlyerLib.getInstance().setAdditionalData(additionalData)
                    // In the non-Chinese version, a customer user id is set only for a present
                    // user whose id is neither null nor "0". In the Chinese version, IMEI
                    // collection is enabled only on API 28 (P) or lower.
                    if (!appSettings.isChineseVersion()) {
                        userManager.user.value?.takeIf { it.userId != null }?.also { user ->
                            if (user.userId != "0") {
                                AppsFlyerLib.getInstance()
                                    .setCustomerUserId(user.userId.toString())
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            AppsFlyerLib.getInstance().setCollectIMEI(true)
                        }
                    }
                    AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
                        handleDeepLink(deepLinkResult)
                    }
                    AppsFlyerLib.getInstance().start(context)
                    // If the SDK returns no UID, appsFlyerUid keeps its previous value.
                    AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.also { appsFlyerId ->
                        appsFlyerUid = appsFlyerId
                    }
                    // Set last, so an exception earlier in the block leaves it false and the next
                    // initAsync repeats the whole setup.
                    initialized = true
                }
            }
        }
    }

    /**
     * Waits for init so the token goes to a started SDK.
     */
    fun updateServerToken(token: String): Job {
        return MainScope().launch {
            initAsync().join()
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
        }
    }

    /**
     * Uploads only when the sent flag is false and both the device id and organicFlag are
     * non-empty. The flag then stores whether the upload succeeded, so a failed upload is tried
     * again on the next call. The upload runs on Dispatchers.IO.
     */
    fun uploadAppsFlyerDetails() {
        appsFlyerDetailsState.getAppsFlyerDetails()?.also { details ->
            if (!prefs.getBoolean(resourcesProvider.getString(R.string.pref_key_update_appsflyer_sended), false) &&
                details.appsFlyerDeviceId.isNotNullOrEmpty() &&
                details.organicFlag.isNotNullOrEmpty()
            ) {
                MainScope().launch(Dispatchers.IO) {
                    val result = uploadDetailsUseCase.upload(details = details)
                    prefs.putBoolean(
                        key = resourcesProvider.getString(R.string.pref_key_update_appsflyer_sended),
                        value = result is Result.Success<*>
                    )
                }
            }
        }
    }
}
