/*
 * Opens GalvaLixActivity when an instrument is selected, putting the mapper's bundle in the intent
 * extras so the activity can parse the id back.
 */
package galvalix

import android.content.Intent
import app.styles.ActivityProvider
import com.quaterex.investing.feature.peer.compare.ui.screen.activity.GalvaLixActivity
import dranelin.InstrumentCallback

class GalvaLixLauncher(
    private val dataParser: GalvaLixBundleMapper,
    private val activityProvider: ActivityProvider
) : InstrumentCallback {

    override fun onInstrumentSelected(instrumentId: Long) {
        // If there is no current activity, the selection is dropped without any effect.
        val activity = activityProvider.activity ?: return
        val intent = Intent(activity, GalvaLixActivity::class.java)
        intent.putExtras(dataParser.createArguments(instrumentId))
        activity.startActivity(intent)
    }
}
