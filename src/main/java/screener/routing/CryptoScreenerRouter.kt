package screener.routing

/**
 * Opens the crypto screener in the current tab (ContainerNavigator: WelbeVioFragment).
 */
interface CryptoScreenerRouter {
    fun openWelbeVio()
}
