/*
 * Exposes update progress as a StateFlow, with calls to start an update from an activity and to
 * complete it.
 */
package app.appupdate

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.StateFlow

interface AppUpdateManager {
    val state: StateFlow<AppUpdateState>
    fun startUpdate(activity: AppCompatActivity)
    fun completeUpdate()
}
