package ads.state

import immutable.StringMap

/**
 * Represents the state of Ads information.
 */
sealed interface AdsState {
    /**
     * Represents the initial and loading states of Ads targeting data.
     */
    data object LoadingState : AdsState
    /**
     * Represents the loaded state of the ads targeting data.
     */
    data class LoadedState(
        val targetingParameters: StringMap<String, String>
    ) : AdsState

    /**
     * Represents the error state of the ads targeting data
     */
    data object ErrorState : AdsState
}
