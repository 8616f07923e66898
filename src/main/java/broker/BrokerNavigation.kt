/*
 * Navigation targets: the full broker list, or one broker given by its Uri.
 */
package broker

import android.net.Uri

internal sealed interface BrokerNavigation {
    data object OpenBrokers : BrokerNavigation

    data class OpenBroker(
        val url: Uri,
    ) : BrokerNavigation
}
