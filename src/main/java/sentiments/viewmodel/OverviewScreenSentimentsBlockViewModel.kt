/*
 * Drives a screen block that shows a sentiment question for one instrument and lets a logged-in
 * user vote bullish or bearish. loadData builds the block state, fetches the user's existing
 * sentiment from the session store only when logged in, and publishes the result on a state flow.
 * sentimentsVote later reads that published state, sends the vote, swaps in the returned sentiment
 * on success, and reports the outcome as a one-off event on a separate shared flow. Both launch on
 * viewModelScope with the unconfined dispatcher, and a vote does nothing until a loaded state
 * exists.
 */
package sentiments.viewmodel

import analytics6.SentimentAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppSettings
import app.monitoring.AppInfo
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import interactor.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import metakeys.ClassDescriptor
import sentiments.model.OverviewSentimentsBlockInitState
import sentiments.model.OverviewSentimentsBlockLoadedState
import sentiments.model.OverviewSentimentsBlockState
import sentiments.model.SentimentModel
import sentiments.model.SentimentsDataModel
import sentiments.model.SentimentsVoteFailedState
import sentiments.model.SentimentsVoteState
import sentiments.model.SentimentsVoteSuccessState
import user.UserState

class OverviewSentimentsBlockViewModel(
    private val metaDataHelper: StringResourceProvider,
    private val contextProvider: CoroutineDispatchers,
    private val prefsManager: AppPreferences,
    private val appBuildData: AppInfo,
    private val appSettings: AppSettings,
    private val userState: UserState,
    private val interactor: SessionStore,
    private val sentimentsAnalytics: SentimentAnalytics
) : ViewModel() {
    /**
     * Read once at construction, so a theme change made later is not reflected in this value.
     */
    val isDarkTheme: Boolean = appSettings.isDarkTheme()

    /**
     * Starts in the init state; every later value is a loaded state carrying the question, the
     * counts and an optional user sentiment.
     */
    private val _sentimentsState = MutableStateFlow<OverviewSentimentsBlockState>(OverviewSentimentsBlockInitState)
    val sentimentsState: StateFlow<OverviewSentimentsBlockState> = _sentimentsState.asStateFlow()

    /**
     * Created with no replay, so a vote outcome emitted while nothing collects is lost, and late
     * collectors never see earlier outcomes.
     */
    private val _voteEventsFlow = MutableSharedFlow<SentimentsVoteState>()
    val voteEventsFlow: SharedFlow<SentimentsVoteState> = _voteEventsFlow.asSharedFlow()

    private fun buildTitle(instrumentName: String): String {
        val niftyText = metaDataHelper.getStringById(ClassDescriptor.SENTIMENTS_TITLE)
        // A title such as "How do you feel about %INSTRUMENT%?" with name "Gold" becomes "How do
        // you feel about Gold?"; a title without the token is returned unchanged.
        return if (niftyText.contains("%INSTRUMENT%")) {
            niftyText.replace("%INSTRUMENT%", instrumentName)
        } else {
            niftyText
        }
    }

    fun getSentimentText(sentiment: SentimentModel): String {
        return when {
            // The match ignores case, so "BULLISH" also counts; any other call type, including an
            // empty one, gets the bearish text.
            sentiment.callType.equals("bullish", ignoreCase = true) ->
                metaDataHelper.getStringById(ClassDescriptor.BULLISH)

            else ->
                metaDataHelper.getStringById(ClassDescriptor.BEARISH)
        }
    }

    fun shouldShowCryptoPrompt(): Boolean {
        // True only on a Play Store build when the stored "crypto_login_status" flag is false or
        // was never written.
        return appBuildData.isPlayStoreBuild() && !prefsManager.getBoolean("crypto_login_status", false)
    }

    fun isLoggedIn(): Boolean {
        return userState.isLoggedIn()
    }

    private suspend fun emitSentiment(
        isMarketOpen: Boolean,
        bearish: Int = -1,
        bullish: Int = -1,
        instrumentId: Long,
        instrumentName: String,
        sentiment: SentimentModel? = null,
    ) {
        // Rebuilds the whole loaded state, including a fresh title, and replaces the previous
        // state value.
        _sentimentsState.emit(
            OverviewSentimentsBlockLoadedState(
                data = SentimentsDataModel(
                    question = buildTitle(instrumentName),
                    sentiment = sentiment,
                    isMarketOpen = isMarketOpen,
                    bearish = bearish,
                    bullish = bullish,
                    instrumentId = instrumentId
                )
            )
        )
    }

    fun loadData(
        isMarketOpen: Boolean,
        bearish: Int,
        bullish: Int,
        instrumentId: Long,
        instrumentName: String,
    ) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            // Logged-out users get the block with no network call and no sentiment.
            if (!userState.isLoggedIn()) {
                emitSentiment(isMarketOpen, bearish, bullish, instrumentId, instrumentName, null)
                return@launch
            }

            // A failed fetch still publishes a loaded state, so the block leaves the init state
            // and shows the counts without a sentiment.
            when (val result = interactor.fetchSentiments(instrumentId)) {
                is Result.Success -> {
                    emitSentiment(isMarketOpen, bearish, bullish, instrumentId, instrumentName, result.value)
                }

                is Result.Failure -> {
                    // Request failed: emit with null sentiment
                    emitSentiment(isMarketOpen, bearish, bullish, instrumentId, instrumentName, null)
                }
            }
        }
    }

    fun sentimentsVote(vote: Boolean) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            sentimentsAnalytics.trackSentiment(vote)
            // Analytics runs before this check, so a vote made before loading is tracked but never
            // sent.
            val currentState = _sentimentsState.value as? OverviewSentimentsBlockLoadedState ?: return@launch
            val currentData = currentState.data
            // The instrument id comes from the last published state, not from the caller.
            when (val result = interactor.voteSentiment(currentData.instrumentId, vote)) {
                is Result.Success -> {
                    // Only the sentiment changes; the counts stay as they were loaded. The state
                    // is updated before the success event is emitted.
                    _sentimentsState.emit(
                        OverviewSentimentsBlockLoadedState(
                            data = currentData.copy(sentiment = result.value)
                        )
                    )
                    _voteEventsFlow.emit(SentimentsVoteSuccessState)
                }

                is Result.Failure -> {
                    // The state is left unchanged on failure.
                    _voteEventsFlow.emit(SentimentsVoteFailedState)
                }
            }
        }
    }
}
