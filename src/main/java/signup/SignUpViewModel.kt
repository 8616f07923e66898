/*
 * Passes each sign-in screen event straight to SignUpEventSender, which turns it into the
 * sign_up_screen_view, sign_up_action or sign_up_network analytics event.
 */
package signup

import androidx.lifecycle.ViewModel
import auth.AuthAction
import auth.AuthMode
import auth.AuthNetwork
import auth.EntryPoint

/**
 * The sign-in screen's sign-up events, reported through [SignUpEventSender].
 */
class SignUpViewModel(private val eventSender: SignUpEventSender) : ViewModel() {

    /**
     * A null entry point is passed on as is; the sender reports it as EntryPoint.NONE.
     */
    fun onScreenShown(entryPoint: EntryPoint?, mode: AuthMode) {
        eventSender.trackScreen(entryPoint, mode)
    }

    fun onActionSelected(entryPoint: EntryPoint?, mode: AuthMode, action: AuthAction) {
        eventSender.trackAction(entryPoint, mode, action)
    }

    fun onNetworkSelected(entryPoint: EntryPoint?, mode: AuthMode, network: AuthNetwork) {
        eventSender.trackNetwork(entryPoint, mode, network)
    }
}
