/*
 * Contract for deep link handlers; canHandle rejects non-hierarchical URIs before ever asking
 * supports.
 */
package app.deeplinks

import android.net.Uri

interface DeepLinkHandler {
    fun canHandle(uri: Uri): Boolean {
        return if (uri.isHierarchical) supports(uri) else false
    }

    fun supports(uri: Uri): Boolean
    fun handle(uri: Uri)
}
