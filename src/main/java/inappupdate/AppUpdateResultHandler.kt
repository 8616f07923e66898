/*
 * Turns the user's answer to an update flow into an action: approval asks Play Core to finish
 * installing the update, while refusal records a declined immediate update in the shared state.
 */
package inappupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.tasks.await

class AppUpdateResultHandler(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateStateManager: InAppUpdateStateManager,
) : UpdateResultHandler {
    override suspend fun handleResult(updateApproved: Boolean) {
        if (updateApproved) {
            appUpdateManager.completeUpdate().await()
        } else {
            inAppUpdateStateManager.declineImmediateUpdate()
        }
    }
}
