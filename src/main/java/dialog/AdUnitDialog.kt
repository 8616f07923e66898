/*
 * Shows a dialog for editing a stored ad unit ID. createDialog inflates an input field and
 * prefills it from AppPreferences under a key read from resources. The positive button writes the
 * edited text back under the same key and then restarts the app. show only builds and displays the
 * dialog, so nothing appears when no activity is available.
 */
package dialog

import app.styles.ActivityProvider
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quaterex.investing.R
import com.quaterex.investing.view.components.EditTextExtended
import app.preferences.storage.AppPreferences
import app.core.AppRestartManager

class AdUnitDialog(private val prefsManager: AppPreferences,
                   private val appRestartManager:AppRestartManager,
                   private val activityProvider: ActivityProvider) : BaseDialogFactory(){

    fun show(actionListener: DialogActionListener)
    {
        var dialog = createDialog(actionListener)
        dialog?.show()
    }

    protected fun createDialog(actionListener: DialogActionListener): AlertDialog?
    {
        // Without a current activity there is nothing to build on, so null is returned and show
        // skips the display.
        val activity = activityProvider.activity?: return null
        val builder = createBuilder(context = activity)
        val inflater: LayoutInflater = activity.layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_ad_unit, null)
        val adUnitID = view.findViewById<EditTextExtended>(R.id.ad_unit_input)
        val prefKey = activity.resources.getString(R.string.pref_ad_unit_id)
        // An absent stored value leaves the field empty.
        adUnitID.setText(prefsManager.getString(prefKey, ""))

        builder.setView(view)
            .setPositiveButton(R.string.ADMOB_CHANGED_SUCCESSFULLY) { dialog, which ->
                if (adUnitID.getText() != null) {
                    val key = activity.resources.getString(R.string.pref_ad_unit_id)
                    prefsManager.putString(key, adUnitID.getText().toString())
                    // Saving happens before restartApp, so the new value is already stored when
                    // the restart begins.
                    appRestartManager.restartApp(true)
                }
            }.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }

        return builder.create()
    }
}
