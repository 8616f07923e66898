/*
 * Drives a Play Core in-app update from an activity. startUpdate reads the update type from remote
 * settings and fetches the update info. It then either marks an update that is already downloaded
 * or, when the show rules allow it, starts the Play update flow. The flow's outcome goes to an
 * UpdateResultHandler that the factory builds for that update type, and that handler either
 * completes the install or updates the shared state. The exposed state is the one held by
 * InAppUpdateStateManager.
 */
package inappupdate

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.appupdate.AppUpdateState
import app.appupdate.AppUpdateManager as InAppUpdater
import app.ixrelix.extensions.isDownloaded
import app.ixrelix.extensions.isUpdateInProgress
import app.update.UpdateFlowFactory
import app.util3.CoroutineDispatchers
import appupdate.UpdateType
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class InAppUpdaterImpl(
    private val appUpdateManager: AppUpdateManager,
    private val updateTypeUseCase: UpdateTypeProvider,
    private val showUpdateUseCase: ShowUpdateUseCase,
    private val inAppUpdateStateManager: InAppUpdateStateManager,
    private val updateProcessorFactory: UpdateFlowFactory,
    private val coroutineContextProvider: CoroutineDispatchers,
) : InAppUpdater {
    override val state: StateFlow<AppUpdateState>
        get() = inAppUpdateStateManager.state

    private suspend fun launchUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        updateType: UpdateType,
    ) {
        // The handler is created before the flow starts, so a launch that throws can still be
        // reported to it as a decline.
        val updateProcessor = updateProcessorFactory.createFlow(updateType)

        val updateResult =
            try {
                val task = appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(updateType.value),
                )
                // await resumes with the activity result code from the Play update flow; only
                // RESULT_OK counts as approval below.
                task.await()
            } catch (e: Exception) {
                updateProcessor.handleResult(updateApproved = false)
                return
            }

        // This runs only when the launch did not throw, whatever the user chose, so a flexible
        // prompt for this version code is not offered again.
        showUpdateUseCase.saveShownVersion(appUpdateInfo.availableVersionCode())

        updateProcessor.handleResult(updateApproved = updateResult == Activity.RESULT_OK)
    }

    override fun startUpdate(activity: AppCompatActivity) {
        // Running in the activity's lifecycle scope means the work is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch(context = coroutineContextProvider.unconfinedDispatcher) {
            // If no valid update type is configured, no update info is fetched and nothing is
            // shown.
            val type = updateTypeUseCase.getUpdateType() ?: return@launch

            val appUpdateInfo =
                try {
                    appUpdateManager.appUpdateInfo.await()
                } catch (e: Exception) {
                    return@launch
                }

            // An update that is already downloaded skips the prompt; the state jumps straight to
            // DOWNLOADED.
            if (appUpdateInfo.isUpdateInProgress() && appUpdateInfo.isDownloaded()) {
                inAppUpdateStateManager.markDownloaded()
                return@launch
            }

            if (showUpdateUseCase.shouldShowUpdate(appUpdateInfo)) {
                launchUpdateFlow(
                    appUpdateInfo = appUpdateInfo,
                    activity = activity,
                    updateType = type,
                )
            }
        }
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
