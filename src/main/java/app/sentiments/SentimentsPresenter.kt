/*
 * Routes screen actions to navigation collaborators: opening the pager for an instrument, showing
 * the rate-us prompt, and handling the sentiments button.
 */
package app.sentiments

import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation10.SentimentsNavigator
import app.router.RateUsRouter
import user.SignInSourceRepository

class SentimentsPresenter(private val signInSourceRepository: SignInSourceRepository,
                          private val sentimentsPagerRouter: SentimentsNavigator,
                          private val rateUsRouter: RateUsRouter,
                          private val loginRouter: LoginDialogs) {
    fun openSentiments(instrumentId: Long) {
        sentimentsPagerRouter.openSentimentsPager(instrumentId)
    }

    fun showRateUs() {
        rateUsRouter.show()
    }

    fun onSentimentsButtonClick() {
        // The source label is stored before the sign-in dialog is requested, and its text differs
        // from the navigation tag passed on the next line.
        signInSourceRepository.setSignInSource("Sentiments button")
        loginRouter.showSignInDialog(LoginNavigationData("sentiments_button"))
    }
}
