/*
 * Keeps the key statistics screen state in a StateFlow that starts loading, with mode NONE and no
 * deep link. applyDeepLink picks the mode from a remote config flag and stores the deep link.
 * applyLoadResult or clearState then finish loading. A failed load only forces BASIC and leaves
 * isLoading true.
 */
package app.markets.viewmodel

import androidx.lifecycle.ViewModel
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import keystatistics6.KeyStatisticsMode
import keystatistics6.KeyStatisticsMediatorScreenState as KeyStatisticsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel that decides which key statistics screen is shown, based on remote configuration.
 */
class MarketsViewModel(
    private val remoteConfigRepository: SettingValueReader
) : ViewModel() {

    private val stateFlowSource = MutableStateFlow(initialState())
    val uiState: StateFlow<KeyStatisticsScreenState> = stateFlowSource.asStateFlow()

    private fun initialState(): KeyStatisticsScreenState {
        return KeyStatisticsScreenState(
            isLoading = true,
            screen = KeyStatisticsMode.NONE,
            deepLinkAction = null
        )
    }

    /**
     * The flag is read only while the mode is still NONE, so the first resolution sticks. For
     * example, if the flag is true the mode becomes ADVANCED, and it stays ADVANCED on later deep
     * links even if the flag turns false.
     */
    private fun resolveStatisticsMode(): KeyStatisticsMode {
        return when (uiState.value.screen) {
            KeyStatisticsMode.NONE -> {
                if (remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_KEY_STATISTICS_ENABLED)) {
                    KeyStatisticsMode.ADVANCED
                } else {
                    KeyStatisticsMode.BASIC
                }
            }
            else -> uiState.value.screen
        }
    }

    /**
     * Applies a deep link action and determines which key statistics screen should be displayed.
     */
    fun applyDeepLink(deepLinkAction: String?) {
        // Loading is switched back on for every deep link, even after an earlier load has
        // finished.
        stateFlowSource.update {
            it.copy(
                isLoading = true,
                screen = resolveStatisticsMode(),
                deepLinkAction = deepLinkAction
            )
        }
    }

    /**
     * Applies the outcome of the data load.
     */
    fun applyLoadResult(isSuccess: Boolean) {
        stateFlowSource.update {
            when (isSuccess) {
                true -> it.copy(
                    isLoading = false,
                    deepLinkAction = null
                )
                // Only a later success or clearState sets isLoading to false after a failure.
                false -> it.copy(
                    screen = KeyStatisticsMode.BASIC
                )
            }
        }
    }

    /**
     * Ends loading and clears the deep link action.
     */
    fun clearState() {
        stateFlowSource.update {
            it.copy(
                isLoading = false,
                deepLinkAction = null
            )
        }
    }
}
