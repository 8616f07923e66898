/*
 * Holds a button's enabled flag and whether it shows progress, which defaults to off.
 */
package app.auth.actions

data class ButtonState(
    val enabled: Boolean,
    val showProgress: Boolean = false
)
