package app.core2

import android.content.Context
import android.content.Intent
import android.net.Uri
import help.analytics.HelpCenterAnalytics
import user.UserState
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Opens the help centre: the signed-in user's email becomes the Zendesk identity, the screen view
 * is tracked, and the help centre of the account Zendesk was set up with opens in the browser
 * (Zendesk's own help-centre screens are not served; see stubs/java/zendesk).
 */
class ZendeskHelpCenter internal constructor(
    private val userState: UserState,
    private val helpCenterAnalytics: HelpCenterAnalytics
) {

    fun showHelpCenter(context: Context) {
        userState.user.value?.email?.let { email ->
            Zendesk.INSTANCE.identity = AnonymousIdentity.Builder().withEmailIdentifier(email).build()
        }
        helpCenterAnalytics.trackHelpCenterScreen()
        val url = Zendesk.INSTANCE.zendeskUrl ?: return
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("$url/hc")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
