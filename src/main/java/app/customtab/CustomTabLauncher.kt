/*
 * Declares how to open a URL under a given title in a custom tab.
 */
package app.customtab

import android.content.Context

interface CustomTabLauncher {
    fun openInCustomTab(context: Context, title: String, url: String)
}
