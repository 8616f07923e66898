package app.qanda

/**
 * Opens the Q&A screen; PrineLorNavigator opens it in the current tab.
 */
interface QandARouter {
    fun openQandA()
}
