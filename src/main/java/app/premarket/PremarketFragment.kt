/*
 * Hosts the pre-market list. On start it logs a screen view, asks the view model for the selected
 * index's data and registers on the EventBus, and handleState renders each PreMarketState the view
 * model emits into the adapter. Picking an index in the adapter updates selectedIndex, sends a
 * drop-down analytics event and reloads, while tapping a pair opens the instrument. Quote update
 * events reach the adapter as blinks only between onStart and onStop. The "premarket_index"
 * argument may seed selectedIndex in onAttach, before onStart first reads it.
 */
package app.premarket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.analytics26.PremarketScreenTracker
import app.analytics3.AnalyticsEventBuilder
import app.analytics3.PerfTrace
import app.calretia.LiveSubscriptionManager
import app.premarket.adapter.IndexClickListener
import app.premarket.adapter.MarketIndex
import app.premarket.adapter.PairClickListener
import app.premarket.adapter.PremarketAdapter
import premarket.viewmodel.PreMarketViewModel
import app.styles.FragmentViewBindingDelegate
import com.quaterex.investing.R
import com.quaterex.investing.data.responses.ScreenDataResponse
import com.quaterex.investing.databinding.PremarketFragmentBinding
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import events.QuoteUpdateEvent
import instrument.navigation3.InstrumentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import premarket2.PreMarketState
import premarket2.PreMarketStateEmpty
import premarket2.PreMarketStateLoaded
import premarket2.PreMarketStateLoading
import premarket2.PremarketItemModel
import premarket2.PremarketItemQuoteModel
import retrofit2.Call

/**
 * Shows the pre-market screen.
 */
class PremarketFragment :
    BaseFragment(),
    LegacyAppBarOwner {

    private val instrumentNavigator: InstrumentNavigator by inject()
    private val socketSubscriber: LiveSubscriptionManager by inject()
    private val analyticsTracker: PremarketScreenTracker by inject()

    private val viewModel: PreMarketViewModel by viewModel()
    private val viewBinding by FragmentViewBindingDelegate(PremarketFragmentBinding::class.java, this)
    private var request: Call<ScreenDataResponse>? = null

    private lateinit var adapter: PremarketAdapter
    /**
     * Defaults to all US shares and is replaced by the argument in onAttach and by adapter
     * selections. The loading, empty and analytics paths all read it.
     */
    private var selectedIndex: MarketIndex = MarketIndex.ALL_US_SHARES

    override fun getFragmentLayout(): Int = R.layout.premarket_fragment

    /**
     * Must run before handleState touches the lateinit adapter; onViewCreated calls it before it
     * starts observing the state.
     */
    private fun initUI() {
        val inflater = LayoutInflater.from(context)
        adapter = PremarketAdapter(
            inflater = inflater,
            indexClickListener = object : IndexClickListener {
                override fun onIndexSelected(premarketIndex: MarketIndex) {
                    // Stored before tracking so that the analytics term reports the newly chosen
                    // index.
                    selectedIndex = premarketIndex
                    trackDropdownTap()
                    viewModel.loadData(premarketIndex)
                }
            },
            itemClickListener = object : PairClickListener {
                override fun onPairSelected(pairID: Long?) {
                    // A null pair id is ignored, so the tap does nothing.
                    pairID?.let {
                        instrumentNavigator.showInstrument(it.toLong())
                    }
                }
            },
        )
        viewBinding.recyclerView.adapter = adapter
    }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        // Attaches a click handler by position to every item that has a view; items with a null
        // view are skipped.
        for (i in 0 until barManager.itemsCount) if (barManager.getItemView(i) != null) barManager
            .getItemView(i)
            .setOnClickListener { view -> onActionBarItemClick(barManager, i, this@PremarketFragment, view) }
    }

    private fun onActionBarItemClick(barManager: ActionBarManager, i: Int, fragment: PremarketFragment, view: View) {
        // Only the back item reacts; clicks on any other item do nothing.
        if (barManager.getItemResourceId(i) == R.drawable.nav_back) fragment.activity?.onBackPressed()
    }

    private fun handleState(state: PreMarketState) {
        // The loading and empty states both re-render the index selector for the current
        // selectedIndex, and only the loading state shows it as loading.
        when (state) {
            is PreMarketStateLoading -> adapter.showIndexSelectionLoading(selectedIndex)
            is PreMarketStateEmpty -> adapter.showIndexSelection(selectedIndex)
            is PreMarketStateLoaded -> {
                adapter.setItems(state.data.data)
                // Live quotes are subscribed only while the pre-market session is open, so a
                // closed session drops them. Only quote items carry instrument ids, so other item
                // types are dropped before unsubscribing.
                if (!state.data.isPremarketOpen) syncWatchlist(state.data.data)
            }
        }
    }

    private fun trackDropdownTap() {
        AnalyticsEventBuilder(context)
            .screen("Pre-Market")
            .action("Drop-down menu tapped")
            .term(selectedIndex.analyticsTerm)
            .send()
    }

    private fun requestData() {
        // Only records the screen view; the data itself is loaded by the view model in onStart.
        analyticsTracker.trackPremarketScreenView()
    }

    /**
     * Keeps only quote items, since only they carry a pairId. A list with one non-quote item and
     * two quote items yields two ids.
     */
    private fun syncWatchlist(data: List<PremarketItemModel>) {
        val pairIds = data
            .filterIsInstance<PremarketItemQuoteModel>()
            .map { it.data.pairId }
        socketSubscriber.subscribeToPreMarketQuotes(pairIds)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The nullable cast lets a missing argument leave the default index in place.
        arguments?.let {
            (it.getSerializable("premarket_index") as MarketIndex?)?.let { marketIndex ->
                selectedIndex = marketIndex
            }
        }
    }

    /**
     * Delivered on the main thread because the handler updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuoteUpdateEvent) {
        adapter.onQuoteBlink(event)
    }

    override fun onPause() {
        request?.cancel()
        request = null
        super.onPause()
    }

    override fun onStart() {
        // Times the whole start path, including the load request and the EventBus registration.
        val perfTrace = PerfTrace(this, "onStart")
        perfTrace.start()

        super.onStart()
        requestData()
        viewModel.loadData(selectedIndex)
        // Paired with the unregister in onStop, so quote events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)

        perfTrace.stop()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        socketUnsubscribe()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Observed with the view lifecycle, so state updates stop once the view is destroyed.
        viewModel.preMarketState.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.refreshFooterBanner()
    }

    override fun prepareActionBar(barManager: ActionBarManager): View {
        // Declares two items, the back button and a placeholder with resource -1.
        // handleActionBarClicks then wires their clicks by index.
        val view = barManager.initItems(
            arrayOf(
                ActionBarManager.ActionBarItem(R.drawable.nav_back, R.id.back_button),
                ActionBarManager.ActionBarItem(-1, barManager.getDefaultActionId(1)),
            ),
        )

        barManager.setTitleText(meta.getTerm(R.string.panic_pre_market_title))

        handleActionBarClicks(barManager)
        return view
    }
}
