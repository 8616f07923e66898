/*
 * Implements ContextConsumer by opening the help center from whatever Context the caller passes
 * in.
 */
package app.navigation.adapters

import android.content.Context
import app.callbacks4.ContextConsumer
import app.core2.ZendeskHelpCenter

class ZendeskNavigator(
    private val zendeskHelper: ZendeskHelpCenter
) : ContextConsumer {

    override fun accept(context: Context) {
        zendeskHelper.showHelpCenter(context)
    }
}
