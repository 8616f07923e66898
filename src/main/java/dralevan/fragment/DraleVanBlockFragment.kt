/*
 * Shows a block of crypto exchange markets as one row per market, and shows the block only while
 * the view model's markets flow emits a loaded state. Markets passed to submitMarkets go to the
 * view model and come back through that flow. The fragment observes the flow while its view is
 * started and rebuilds the rows on every loaded state. onViewCreated wires the header tap, which
 * is forwarded to the optional listener, and starts the observer. A tap on a row opens that
 * market's instrument by its pairId.
 */
package dralevan.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core2.DateFormatter
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.data.responses.CryptoExchange
import com.quaterex.investing.databinding.OverviewScreenMarketsBlockFragmentBinding
import com.quaterex.investing.textview.TextViewExtended
import common.experiments.StringResourceProvider
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import overview.state2.DraleVanLoadedState
import dralevan.DraleVanViewModel
import java.util.concurrent.TimeUnit

class DraleVanBlockFragment : Fragment() {

	interface HeaderClickListener {
		fun onClick()
	}

	/**
	 * This is read on every header tap, so it can be set or cleared at any time. When it is null,
	 * header taps do nothing.
	 */
	private var clickListener: HeaderClickListener? = null
	private val binding by FragmentViewBindingDelegate(OverviewScreenMarketsBlockFragmentBinding::class.java, this)
	private val stringProvider: StringResourceProvider by inject()
	private val instrumentNavigator: InstrumentNavigator by inject()

	private val viewModel by viewModel<DraleVanViewModel>()

	private fun initObservers() {
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection stops when the view falls below STARTED and begins again on restart, so
			// the binding is only touched while the view exists.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launch {
					viewModel.markets.collect { state ->
						if (state is DraleVanLoadedState) {
							binding.root.show()
							renderMarkets(state.data)
						} else {
							binding.root.hide()
						}
					}
				}
			}
		}
	}

	private fun onMarketClicked(market: CryptoExchange, view: View) {
		instrumentNavigator.showInstrument(market.pairId)
	}

	private fun bindHeaderClick() {
		binding.marketsHeader.setOnClickListener { onHeaderClicked(it) }
	}

	private fun onHeaderClicked(view: View) {
		clickListener?.onClick()
	}

	private fun renderMarkets(cryptoMarkets: List<CryptoExchange>) {
		binding.marketsHeader.show()
		binding.marketsSection.show()

		binding.marketsHeader.setCategoryTitle(stringProvider.getStringById(R.string.crypto_table_name_col))

		// Keep the first child and drop the rows added before
		if (binding.marketsSection.childCount > 1) {
			binding.marketsSection.removeViews(
				1,
				binding.marketsSection.childCount - 1
			)
		}

		val inflater = layoutInflater
		cryptoMarkets.forEach { market ->
			val marketItem = inflater.inflate(R.layout.overview_best_markets_item, null, false)
			val title = marketItem.findViewById<TextViewExtended>(R.id.title)
			val lastTime = marketItem.findViewById<TextViewExtended>(R.id.updateTime)
			val changePercents = marketItem.findViewById<TextViewExtended>(R.id.changePercents)
			val lastPrice = marketItem.findViewById<TextViewExtended>(R.id.lastPrice)
			val volume = marketItem.findViewById<TextViewExtended>(R.id.vol25h)

			title.text = market.name
			changePercents.text = getString(R.string.common_percent_plus, market.changePercent)
			// Color.parseColor throws IllegalArgumentException when changeColor is not a colour
			// string it can parse.
			changePercents.setTextColor(Color.parseColor(market.changeColor))
			lastPrice.setBackgroundColor(Color.TRANSPARENT)
			lastPrice.text = market.last

			// lastUpdated is treated as seconds and converted to milliseconds for the formatter.
			// For example, 1700 gives 1,700,000.
			val time = TimeUnit.MILLISECONDS.convert(market.lastUpdated.toLong(), TimeUnit.SECONDS)
			lastTime.text =
				getString(R.string.crypto_markets_last_updated, DateFormatter.formatDate(time), market.exchange)

			volume.text = market.volume

			// Each row's listener captures its own market, but only pairId is used.
			marketItem.setOnClickListener { onMarketClicked(market, it) }

			binding.marketsSection.addView(marketItem)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.overview_screen_markets_block_fragment, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindHeaderClick()
		initObservers()
	}

	fun setClickListener(listener: HeaderClickListener?) {
		clickListener = listener
	}

	/**
	 * Nothing renders here directly. The list shows up only once the view model emits a loaded
	 * state and the view is observing.
	 */
	fun submitMarkets(cryptoMarkets: List<CryptoExchange>) {
		viewModel.loadExchanges(cryptoMarkets)
	}
}
