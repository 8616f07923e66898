package ads.state

import kotlinx.collections.immutable.ImmutableMap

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
        val targetingParameters: ImmutableMap<String, String>
    ) : AdsState

    /**
     * Represents the error state of the ads targeting data
     */
    data object ErrorState : AdsState
}
