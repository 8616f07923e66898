/*
 * Gathers settings, remote config, user state and repository writes used by the instrument screen
 * for the pro carousel, ads, pro status and recent instruments. Carousel auto-expansion depends on
 * a stored flag and a stored counter compared with a remote threshold. setCarouselExpanded and
 * resetAutoExpandCounter write those same preference keys. Pro checks read the current user on
 * each call, while observeProStatus turns the user stream into LiveData.
 */
package instrument.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quaterex.investing.R
import com.quaterex.investing.services.ads.AdReadinessCheck
import app.edition2.LanguageSettings
import app.preferences.storage.AppPreferences
import app.data.repositories.LocalRecentInstrumentsRepository
import app.resources3.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.User
import user.UserPurchaseSettings
import user.UserState
import user.getUser
import user.isPro
import app.lorrilia.LorriLiaRepository

class PrineLorManager(
    private val languageManager: LanguageSettings,
    private val prefsManager: AppPreferences,
    private val remoteConfigRepository: SettingValueReader,
    private val userManager: UserState,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val localRecentInstrumentsRepository: LocalRecentInstrumentsRepository,
    private val lorriLiaRepository: LorriLiaRepository,
    private val adsVisibilityState: AdReadinessCheck,
    private val resourcesProvider: StringResourceProvider,
) {
    /**
     * A null user counts as not pro.
     */
    private fun isUserPro(user: User?) = user?.isPro() == true
    private fun isLanguageNotSupported() = !languageManager.isTrackingEnabled()
    fun shouldAutoExpandCarousel(): Boolean {
        // The flag defaults to true, so the carousel auto-expands until it is stored as false.
        val shouldAutoExpand = prefsManager.getBoolean(resourcesProvider.getString(R.string.pref_auto_expand_pro_carousel), true)
        // The threshold is reached when the remote value is at most the stored counter. With a
        // threshold of 3, a counter of 3 or 5 reaches it and a counter of 2 does not.
        val hasReachedExpandThreshold = remoteConfigRepository.getInt(RemoteConfigKey.OVERVIEW_INVESTING_PRO_CAROUSEL_AUTO_EXPAND_AFTER_X_SESSIONS) <=
            prefsManager.getInt(resourcesProvider.getString(R.string.pref_pro_carousel_auto_expand_counter), 0)
        // With the flag false, a non-pro user at counter 5 and threshold 3 gets true, and a pro
        // user gets false.
        return shouldAutoExpand || (!userManager.getUser().isPro() && hasReachedExpandThreshold)
    }

    fun getLockVariant(): Int = remoteConfigRepository.getInt(RemoteConfigKey.OVERVIEW_EXPERIMENT_INVESTING_PRO_CAROUSEL_LOCK_VARIANTS)

    /**
     * Ads count as hidden whenever the readiness check is not ready.
     */
    fun areAdsHidden(): Boolean = !adsVisibilityState.isReady()
    fun observeProStatus(): LiveData<Boolean> {
        return userManager.getUser().asLiveData().map(::isUserPro)
    }

    val isProUser: Boolean
        get() = userManager.getUser().isPro()

    suspend fun addRecentInstrument(instrumentId: Long) {
        localRecentInstrumentsRepository.insertSearchedInstrument(instrumentId)
    }

     /**
      * Viewed instruments go to a different repository from the searched ones recorded by
      * addRecentInstrument.
      */
     suspend fun addViewedInstrument(instrumentId: Long) {
         lorriLiaRepository.insertViewedInstrument(instrumentId)
     }

    fun resetAutoExpandCounter() {
        prefsManager.putInt(resourcesProvider.getString(R.string.pref_pro_carousel_auto_expand_counter), 0)
    }

    fun setCarouselExpanded(isExpand: Boolean) {
        prefsManager.putBoolean(resourcesProvider.getString(R.string.pref_auto_expand_pro_carousel), isExpand)
    }

    /**
     * The carousel shows only when the language settings report tracking as disabled.
     */
    fun shouldShowCarousel(): Boolean = isLanguageNotSupported()

    /**
     * Both the remote flag and an active subscription are required.
     */
    fun shouldShowProArticles(): Boolean = remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) && userPurchaseSettings.isSubscribed()
}
