/*
 * Reacts to instrument selection by launching FullTipsActivity, with the id put in its extras by
 * NavigationDataParser so that getInstrumentId can read it back.
 */
package navigation2

import android.content.Intent
import app.instrument6.InstrumentListener
import app.styles.ActivityProvider
import com.quaterex.investing.feature.norvario.activity.FullTipsActivity

internal class TipsNavigator(
    private val activityProvider: ActivityProvider,
    private val navigationDataParser: NavigationDataParser,
) : InstrumentListener {
    override fun onInstrumentSelected(instrumentId: Long) {
        // When no activity is available, the selection is dropped without any effect.
        activityProvider.activity?.let { activity ->
            val intent = Intent(activity, FullTipsActivity::class.java).apply {
                putExtras(navigationDataParser.createArguments(instrumentId))
            }
            activity.startActivity(intent)
        }
    }
}
