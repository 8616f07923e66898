package com.quaterex.investing.feature.broker.offer.provider.model

/**
 * Actions handled by the broker offer provider.
 */
sealed interface Action {

    /** The screen was loaded. */
    data object ScreenLoad : Action

    /** A timer tick. */
    data object TimerTick : Action

    /** The user clicked the claim button. */
    data object OnClaimClick : Action

    /** The screen was resumed. */
    data object OnResume : Action
}
