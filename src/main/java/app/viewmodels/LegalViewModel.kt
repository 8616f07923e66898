/*
 * Provides the content and state of a tabbed legal screen. It turns four legal texts into Spanned
 * once at construction and orders the tab list for the edition's reading direction. The view
 * reports tab changes through selectTab, which updates currentTab for scrollToPrivacy and
 * trackCurrentTab and sends a screen event. The CCPA opt-out runs on the IO dispatcher and reports
 * progress and outcome through isLoading and optOutResult.
 */
package app.viewmodels

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.edition2.LanguageSettings
import app.legal.analytics.LegalAnalyticsTracker
import app.legal2.LegalRepository
import app.legal2.TermsManager
import app.monitoring.Result
import app.styles.toSpanned
import event.MutableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.UserState

internal class LegalViewModel(
    private val legalRepository: LegalRepository,
    localLegalRepository: TermsManager,
    languageManager: LanguageSettings,
    private val userState: UserState,
    private val legalAnalytics: LegalAnalyticsTracker,
) : ViewModel() {

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _optOutResult = MutableEvent<Boolean>()
    val optOutResult: LiveData<Boolean>
        get() = _optOutResult

    private val _tabPosition = MutableEvent<Int>()
    val tabPosition: LiveData<Int> get() = _tabPosition

    /**
     * Only selectTab changes this, so it stays PRIVACY until the view reports a selection.
     */
    var currentTab: LegalTab = LegalTab.PRIVACY
        private set

    val privacyText: Spanned = localLegalRepository.privacyPolicy.toSpanned()
    val termsText: Spanned = localLegalRepository.name.toSpanned()
    val ccpaText: Spanned = localLegalRepository.californiaPrivacyNotice.toSpanned()
    val disclaimerText: Spanned = localLegalRepository.termsAndConditions.toSpanned()

    /**
     * An RTL edition reverses this order, so tab positions differ between modes. Find tabs with
     * indexOf rather than fixed indices.
     */
    val tabs = mutableListOf(LegalTab.PRIVACY, LegalTab.TERMS_AND_CONDITIONS, LegalTab.CCPA, LegalTab.DISCLAIMER).apply {
        if (languageManager.isRtlEdition()) reverse()
    }

    /**
     * Posts PRIVACY's index in tabs rather than a fixed number: 0 in the default order, 3 when the
     * list is reversed; nothing is posted if PRIVACY is already current.
     */
    fun scrollToPrivacy() {
        if (currentTab != LegalTab.PRIVACY) {
            _tabPosition.postValue(tabs.indexOf(LegalTab.PRIVACY))
        }
    }

    fun onOptOutClick() {
        // Runs off the main thread, so every update uses postValue; the analytics event is sent
        // before the request, and isLoading goes back to false whether the call fails or succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            legalAnalytics.trackOptOut(userState.isLoggedIn())
            _isLoading.postValue(true)
            val result = legalRepository.ccpaOptOut()
            _isLoading.postValue(false)
            when (result) {
                is Result.Failure -> {
                    _optOutResult.postValue(false)
                }

                is Result.Success -> {
                    _optOutResult.postValue(true)
                }
            }
        }
    }

    fun trackCurrentTab() {
        legalAnalytics.trackLegalScreen(tabSlug(currentTab))
    }

    fun selectTab(position: Int) {
        // Throws for a position outside 0..3, and the position must index tabs in the order built
        // for this edition.
        val tab = tabs[position]
        currentTab = tab
        legalAnalytics.trackLegalScreen(tabSlug(tab))
    }

    /**
     * The when has no else branch, so a new LegalTab value needs its own slug here.
     */
    private fun tabSlug(tab: LegalTab): String = when (tab) {
        LegalTab.PRIVACY -> "privacy-policy"
        LegalTab.DISCLAIMER -> "disclaimer"
        LegalTab.TERMS_AND_CONDITIONS -> "terms-and-conditions"
        LegalTab.CCPA -> "ccpa"
    }

    enum class LegalTab {
        PRIVACY,
        TERMS_AND_CONDITIONS,
        DISCLAIMER,
        CCPA;

        companion object {
            /**
             * Matches the constant name exactly and with case; null or an unknown name gives null.
             */
            fun findByName(value: String?): LegalTab? = values().firstOrNull { it.name == value }
        }
    }
}
