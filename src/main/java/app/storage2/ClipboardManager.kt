/*
 * Puts plain text on the system clipboard as its primary clip, using the clipboard service
 * obtained from the injected system service provider.
 */
package app.storage2

import android.content.ClipData
import app.resources3.SystemServiceProvider

class ClipboardManager(private val androidSystemServiceProvider: SystemServiceProvider) {

    /**
     * [text] : sets text on system clipboard
     * */
    fun copyToClipboard(text: String) {
        val clipData = ClipData.newPlainText("clipboard text", text)
        val clipboard = androidSystemServiceProvider.getClipboardManager()
        clipboard.setPrimaryClip(clipData)
    }
}
