package sync

import android.app.Activity
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation10.SentimentsNavigator
import user.SignInSourceRepository

/**
 * Handles the overview sentiments block's taps: a vote opens the instrument's sentiments, and a
 * vote while signed out asks the user to sign in.
 */
class SyncManager(
    private val sentimentsNavigator: SentimentsNavigator,
    private val signInSourceRepository: SignInSourceRepository,
    private val loginDialogs: LoginDialogs,
) {

    fun vote(instrumentId: Long) {
        sentimentsNavigator.openSentimentsPager(instrumentId)
    }

    /**
     * Does nothing once the fragment has left its activity.
     */
    fun openLogin(activity: Activity?) {
        if (activity == null) return
        signInSourceRepository.setSignInSource("Sentiments button")
        loginDialogs.showSignInDialog(LoginNavigationData("sentiments_button"))
    }
}
