/*
 * Serves a search screen whose picks are reported back to the host activity. A plain pick returns
 * the args bundle as an OK result and finishes the host. An alert pick opens AddAlertActivity for
 * a result. A searched instrument is shown through an injected InstrumentNavigator.
 */
package app.alerts.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.search.SearchResultInstrument
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.ui.activities.AddAlertActivity
import instrument.navigation3.InstrumentNavigator
import org.koin.android.ext.android.get

class AlertSearchFragment : BaseVeltaLiaFragment() {
	companion object Factory {
		fun newInstance(searchOrigin: SearchOrigin, portfolioId: Long) = AlertSearchFragment().apply {
			arguments = createArguments(searchOrigin, portfolioId)
		}

	}

	/**
	 * Resolved from Koin on first use; SYNCHRONIZED makes the lookup run once even if several
	 * threads touch it.
	 */
	private val viewModel2: InstrumentNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<InstrumentNavigator>() }

	override fun navigateToInstrument(
		instrumentId: Long,
		args: Bundle,
	) {
		// Only args goes into the result, and instrumentId is not added, so the caller reads
		// whatever keys args already holds.
		val intent = Intent()
		intent.putExtras(args)
		(activity as? Activity)?.setResult(Activity.RESULT_OK, intent)
		finishFragment()
	}

	override fun navigateToAlerts(
		isEarnings: Boolean,
		args: Bundle,
	) {
		// The request code 5512 routes the reply to the host activity's onActivityResult, not to
		// this fragment.
		val intent = Intent(activity, AddAlertActivity::class.java)
		intent.putExtras(args)
		intent.putExtra("fromAlertCenter", true)
		(activity as? Activity)?.startActivityForResult(intent, 5512)
	}

	override fun navigateToSearchedInstrument(instrument: SearchResultInstrument, args: Bundle) {
		// instrument navigation
		viewModel2.showInstrument(instrument.instrumentId)

	}

	/**
	 * This finishes the whole host activity, not just the fragment, which is what delivers any
	 * result set before it.
	 */
	override fun finishFragment() {
		(activity as? Activity)?.finish()
	}
}
