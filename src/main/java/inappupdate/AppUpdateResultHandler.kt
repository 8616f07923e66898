package inappupdate

import app.appupdate.AppUpdateManager
import RU.a_2

class AppUpdateResultHandler(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateStateManager: InAppUpdateStateManager,
) : UpdateResultHandler {
    override suspend fun handleResult(updateApproved: Boolean) {
        // A decline is recorded as IMMEDIATE_UPDATE_DECLINED so observers of state can react.
        if (updateApproved) {
            a_2.b(appUpdateManager)
        } else {
            inAppUpdateStateManager.declineImmediateUpdate()
        }
    }
}
