package signup

import app.analytics4.AnalyticsModule
import auth.AuthAction
import auth.AuthMode
import auth.AuthNetwork
import auth.EntryPoint

/**
 * The sign-up flow's analytics events: a screen shown, an action taken or a network chosen, each
 * with the entry point the flow was opened from and the step it was sent from.
 */
class SignUpEventSender(private val analyticsModule: AnalyticsModule) {

    fun trackScreen(entryPoint: EntryPoint?, mode: AuthMode) =
        send("sign_up_screen_view", entryPoint, mode)

    fun trackAction(entryPoint: EntryPoint?, mode: AuthMode, action: AuthAction) =
        send("sign_up_action", entryPoint, mode, "action" to action.name.lowercase())

    fun trackNetwork(entryPoint: EntryPoint?, mode: AuthMode, network: AuthNetwork) =
        send("sign_up_network", entryPoint, mode, "network" to network.name.lowercase())

    private fun send(eventName: String, entryPoint: EntryPoint?, mode: AuthMode, extra: Pair<String, String>? = null) {
        val params = mutableMapOf<String, Any?>(
            "entry_point" to (entryPoint ?: EntryPoint.NONE).value,
            "mode" to mode.name.lowercase(),
        )
        extra?.let { params[it.first] = it.second }
        analyticsModule.sendEvent(eventName, params)
    }
}
