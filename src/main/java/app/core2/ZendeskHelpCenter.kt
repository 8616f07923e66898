package app.core2

import android.content.Context
import android.content.Intent
import android.net.Uri
import help.analytics.HelpCenterAnalytics
import com.quaterex.investing.R
import user.UserState
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Opens the help centre: the signed-in user's email becomes the Zendesk identity, the screen view
 * is tracked, and the help centre of the account Zendesk was set up with opens in the browser
 * (Zendesk's own help-centre screens are not served; see stubs/java/zendesk).
 */
class ZendeskHelpCenter internal constructor(
    private val userState: UserState,
    private val helpCenterAnalytics: HelpCenterAnalytics
) {

    /** Sets Zendesk up with the account of the app's settings, then its Support providers. */
    fun initZendesk(context: Context) {
        if (!Zendesk.INSTANCE.isInitialized) {
            Zendesk.INSTANCE.init(
                context,
                context.getString(R.string.zendesk_url),
                context.getString(R.string.zendesk_application_id),
                context.getString(R.string.zendesk_oauth_client_id)
            )
        }
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    fun showHelpCenter(context: Context) {
        initZendesk(context)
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
