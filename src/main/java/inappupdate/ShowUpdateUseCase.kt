/*
 * Decides whether an update prompt should appear and remembers the last version code that was
 * prompted, stored in preferences under SHOWN_UPDATE_VERSION.
 */
package inappupdate

import app.preferences.storage.AppPreferences
import appupdate.UpdateType
import com.google.android.play.core.appupdate.AppUpdateInfo

class ShowUpdateUseCase(
    private val prefsManager: AppPreferences,
    private val updateTypeUseCase: UpdateTypeProvider,
) {
    fun shouldShowUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        val type = updateTypeUseCase.getUpdateType() ?: return false

        return appUpdateInfo.updateAvailability() == 2 &&
            appUpdateInfo.isUpdateTypeAllowed(type.value) && when (type) {
                // A flexible update is offered once per version: with nothing stored, the default
                // 0 lets version 5 through, and after 5 is saved the check 5 < 5 fails.
                UpdateType.FLEXIBLE ->
                    prefsManager.getInt(
                        "SHOWN_UPDATE_VERSION",
                        0,
                    ) < appUpdateInfo.availableVersionCode()

                UpdateType.IMMEDIATE -> true
            }
    }

    fun saveShownVersion(versionCode: Int) {
        prefsManager.putInt("SHOWN_UPDATE_VERSION", versionCode)
    }
}
