package app.router

/**
 * Shows the rate-us prompt when its policy allows it (RateUsPrompt).
 */
interface RateUsRouter {
    fun show()
}
