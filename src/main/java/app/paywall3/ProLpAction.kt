/*
 * Actions for the screen to carry out; only OpenUrl and OpenSnackBar carry data, a URL or a
 * message.
 */
package app.paywall3

sealed interface ProLpAction {
    data class OpenUrl(val url: String) : ProLpAction
    object Retry : ProLpAction
    object Cancel : ProLpAction
    object Dismiss : ProLpAction
    object Subscribe2 : ProLpAction
    data class OpenSnackBar(val message: String) : ProLpAction
}
