/*
 * Declares a view model that adds no behaviour of its own on top of BillingViewModel: it hands its
 * constructor dependencies to that base class and keeps two private holders, one for a text
 * message and one for a one-shot Boolean ad-free event.
 */
package adfree.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.adfree.AdFreeAnalytics
import app.analytics4.SessionManager
import app.auth.PurchaseRepository
import app.core.AppSettings
import app.edition2.LanguageSettings
import event.MutableEvent
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider as ResourcesProvider
import user.UserState
import app.util3.CoroutineDispatchers
import common.settings.SettingValueReader
import subscription.SubscriptionPriceFormatter

/**
 * Arguments reach BillingViewModel by position, so any reordering here or in the base class must
 * keep each type in its slot; both CoroutineDispatchers parameters are forwarded, in the order
 * given.
 */
class AdFreeViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val billingRepository: PurchaseRepository,
    private val appSettings: AppSettings,
    private val remoteConfigRepository: SettingValueReader,
    private val priceFormatter: SubscriptionPriceFormatter,
    private val contextProvider: CoroutineDispatchers,
    sessionManager: SessionManager,
    userState: UserState,
    prefsManager: AppPreferences,
    private val languageManager: LanguageSettings,
    adFreeAnalyticsEventSender: AdFreeAnalytics,
    resourcesProvider: ResourcesProvider,
) : BillingViewModel(
    coroutineContextProvider,
    billingRepository,
    contextProvider,
    sessionManager,
    remoteConfigRepository,
    userState,
    prefsManager,
    languageManager,
    adFreeAnalyticsEventSender,
    priceFormatter,
    resourcesProvider
) {

    companion object


    private val messageData = MutableLiveData<String>()

    private val adFreeState = MutableEvent<Boolean>()



}
