package app.keystatistics.model

/**
 * Action attached to a key statistic item.
 */
sealed interface KeyStatisticAction {
    /**
     * Opens an in-app screen by its id.
     */
    data class Deeplink(val screenId: Int) : KeyStatisticAction

    /**
     * Opens the given link in a web view.
     */
    data class WebView(val link: String) : KeyStatisticAction

    /**
     * Asks the user to unlock pro.
     */
    data object UnlockPro : KeyStatisticAction

    /**
     * No action.
     */
    data object None : KeyStatisticAction
}
