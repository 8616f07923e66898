/*
 * Offers a choice between a light and a dark theme. createDialog lists two labels from
 * StringResourceProvider, preselects the current theme from AppSettings, and on a tap calls the
 * listener's onConfirm and then applyTheme. applyTheme changes something only when the tapped item
 * differs from the current theme. In that case it stores the setting, sets the AppCompat night
 * mode, sets NetworkClient.CallCaseId, dismisses the dialog and restarts the app. Cancel calls
 * onCancel and dismisses.
 */
package dialog

import app.styles.ActivityProvider
import app.analytics3.AnalyticsTracker
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.quaterex.investing.R
import com.quaterex.investing.data.network.NetworkClient
import common.experiments.StringResourceProvider
import app.core.AppRestartManager
import app.core.AppSettings

class ThemeDialog(private val metaDataHelper: StringResourceProvider,
                  private val activityProvider: ActivityProvider,
                  private val appSettings: AppSettings,
                  private val appRestartManager: AppRestartManager): BaseDialogFactory() {

    fun show(actionListener: DialogActionListener){

        var dialog = createDialog(actionListener)
        dialog?.show()
    }

    protected fun createDialog(actionListener: DialogActionListener): AlertDialog? {
        // Returns null when no activity exists, and show then displays nothing.
        val context = (activityProvider.activity ?: return null)
        val themeStrings = arrayOf<CharSequence>(metaDataHelper.getStringById(R.string.WhiteMode),metaDataHelper.getStringById(R.string.BlackMode))
        // The preselected item is 1 while the dark theme is on and 0 otherwise.
        val builder = createBuilder(context = context)
            .setTitle(metaDataHelper.getStringById(R.string.choose_theme_dialog_title))
            .setSingleChoiceItems(themeStrings, if(appSettings.isDarkTheme()) 1 else 0,
                    DialogInterface.OnClickListener { dialog, which ->
                        actionListener.onConfirm()
                        // onConfirm runs before applyTheme, even when the tapped item is already
                        // the current theme.
                        applyTheme(dialog,which)
                    }
            )
        builder.setNegativeButton(metaDataHelper.getStringById(R.string.dialog_cancel)) { d, i ->
            actionListener.onCancel()
            d.dismiss()
        }
        val alert = builder.create()

        return alert
    }

    /**
     * Index 0 means light and 1 means dark, matching the order of themeStrings. For example, with
     * dark on and which equal to 1, neither branch matches, so the dialog stays open and only the
     * analytics update runs.
     */
    private fun applyTheme(dialog: DialogInterface?, which: Int) {
        if (!appSettings.isDarkTheme() && which == 1) {
            appSettings.setDarkTheme(true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            NetworkClient.CallCaseId = "ThemeChangeToDrark"
            dialog?.dismiss()
            appRestartManager.restartApp(true)
        } else if (appSettings.isDarkTheme() && which== 0) {
            appSettings.setDarkTheme(false)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            NetworkClient.CallCaseId = "ThemeChangeToWhite"
            dialog?.dismiss()
            appRestartManager.restartApp(true)
        }
        // Runs on every tap, whether or not the theme changed.
        AnalyticsTracker.getInstance().updateThemeDimension()
    }
}
