package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import inappupdate.AppUpdateResultHandler
import inappupdate.InAppUpdateStateManager
import inappupdate.StateOnlyUpdateResultHandler
import inappupdate.UpdateResultHandler
import appupdate.UpdateType

class UpdateFlowFactory(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateStateManager: InAppUpdateStateManager
) {

    /**
     * Creates an UpdateResultHandler based on the specified update type.
     *
     * @param updateType The type of update (Flexible or Immediate).
     * @return An UpdateResultHandler appropriate for the update type.
     */
    fun createFlow(updateType: UpdateType): UpdateResultHandler {
        // This when returns a value, so it must cover every UpdateType. Adding an enum value will
        // not compile until a branch is added here.
        return when (updateType) {
            UpdateType.IMMEDIATE -> AppUpdateResultHandler(
                appUpdateManager,
                inAppUpdateStateManager
            )
            // The flexible handler gets only the state manager, not the AppUpdateManager.
            UpdateType.FLEXIBLE -> StateOnlyUpdateResultHandler(inAppUpdateStateManager)
        }
    }

}
