/*
 * Turns each one-off news event into a UI side effect: opening the sign-in dialog, passing the
 * event's term key to the message callback, or scrolling to the news section.
 */
package video.gallery.ui

import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import valretra.NewsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationsEventCollector(
    private val loginDialogs: LoginDialogs,
    private val onMessage: (String) -> Unit,
    private val scrollToNews: () -> Unit
) : FlowCollector<NewsEvent> {

    override suspend fun emit(value: NewsEvent) {
        when (value) {
            // Every sign-in opened here carries the same fixed entry point in its login navigation
            // data.
            NewsEvent.OpenSignIn -> loginDialogs.showSignIn(
                LoginNavigationData(
                    entryPoint = "push_notification_prompt_sign_in",
                )
            )

            is NewsEvent.ShowMessage -> onMessage(value.termKey)
            NewsEvent.ScrollToNews -> scrollToNews()
        }
    }

}
