/*
 * Entry points for opening a deep link string, with or without an activity.
 */
package app.deeplinks

import android.app.Activity

interface DeepLinkNavigator {
    fun openDeepLinkFromActivity(activity: Activity, deepLink: String)
    fun openDeepLink(deepLink: String)
}
