/*
 * Navigation contract where preview, details and share take id, langId and an activity.
 */
package app.container.nav

import android.app.Activity

interface ContainerNavigator {
    fun showPreview(id: Long, langId: Int, activity: Activity)
    fun showDetails(id: Long, langId: Int, activity: Activity)
    fun showShare(id: Long, langId: Int, activity: Activity)
    fun onDismiss()
}
