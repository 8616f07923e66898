/*
 * Holds the terms for the portfolio landing settings. Each term pairs a key string with English
 * text.
 */
package app.landing2

import app.content.Term

object PortfolioStrings {
    val landingMeldeRia =
        Term("landing_portfolio_settings", "Default Portfolio")
    val selectLandingPortfolioText =
        Term("select_landing_portfolio_text_short", "Select the portfolio you wish to land on")
    val signIn =
        Term("sign_in", "Sign In")
}
