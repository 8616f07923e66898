/*
 * Describes a button's enabled state; progress display defaults to off when omitted.
 */
package app.login.state

data class ButtonState(
    val enabled: Boolean,
    val showProgress: Boolean = false
)
