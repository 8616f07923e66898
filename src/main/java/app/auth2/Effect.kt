package app.auth2

/**
 * One-off outputs of the reset-password-sent screen: close the flow, or show a message.
 */
sealed interface Effect {
    data object EffectFinish : Effect
    data class ShowMessage(val message: String) : Effect
}
