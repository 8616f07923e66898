/*
 * Shows instrument search results in a list and turns the view model's outputs into screen changes
 * and navigation, while subclasses supply the actual destinations and the closing step through
 * four abstract methods. The view model is built from the origin and portfolio id that
 * createArguments stores in the fragment arguments, so instances need those arguments before the
 * view model is first used. onCreateView inflates the binding, sets up the counter, progress and
 * empty-state views, the adapter and every observer. LiveData results go to the adapter, selection
 * events become bundles passed to the navigate methods, and one-off watchlist events are collected
 * only while the view is started. Query text arrives from the enclosing search pager through
 * onSearchQueryChanged.
 */
package app.alerts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEventBuilder
import app.analytics3.PerfTrace
import app.ui.KeyboardUtils
import app.search.SearchResultInstrument
import app.uistate.WatchlistEvent
import app.watchlist7.WatchlistAdder
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.databinding.VeltaLiaFragmentBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import searchfragments.MultiSearchFragment as SearchPagerFragment
import app.search.UiSearchItem
import search.ui2.SearchResultsAdapter
import search.viewmodel.VeltaLiaViewModel
import addtowatchlist.AddToWatchlistMessageModel
import watchlist.message.WatchlistMessages

abstract class BaseVeltaLiaFragment : BaseFragment(), SearchPagerFragment.SearchPageListener {

	private lateinit var binding: VeltaLiaFragmentBinding
	private lateinit var searchAdapter: SearchResultsAdapter

	/**
	 * Looked up from the fragment's Koin scope on first use rather than when the fragment is
	 * constructed.
	 */
	private val addToWatchlistUseCase: WatchlistAdder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		getKoinScope().get<WatchlistAdder>()
	}
	private val watchlistMessageHelper: WatchlistMessages by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		getKoinScope().get<WatchlistMessages>()
	}

	/**
	 * The parameters lambda runs only when the view model is first created, so the arguments are
	 * read at that moment.
	 */
	protected val viewModel: VeltaLiaViewModel by viewModel(
		parameters = { createSearchParameters() },
	)

	/**
	 * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
	 * return, so watchlist events are not handled while the screen is stopped. collect waits for
	 * each suspending handler to finish, so a later event waits while the add-to-watchlist call is
	 * pending.
	 */
	private fun observeFlows() {
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launch {
					viewModel.uiEventFlow.collect(::handleNavigationAction)
				}
			}
		}
	}

	private fun observeViewModel() {
		viewModel.previewItemsState.observe(viewLifecycleOwner, ::onSearchResults)
		viewModel.defaultSelectionEvent.observe(viewLifecycleOwner, ::onInstrumentClicked)
		viewModel.earningsSelectionEvent.observe(viewLifecycleOwner, ::onAlertInstrumentSelected)
		viewModel.addPositionEvent.observe(viewLifecycleOwner, ::onInstrumentIdSelected)
		viewModel.selectedCount.observe(viewLifecycleOwner, ::onAddedSymbolCountChanged)
		// A focus request from the view model closes the screen through handleCloseRequest.
		viewModel.requestFocusEvent.observe(viewLifecycleOwner) {
			handleCloseRequest()
		}
	}

	private fun onSearchResults(results: List<UiSearchItem>) {
		// The view model edits its list in place, so a copy is handed on for the adapter to diff.
		searchAdapter.submitList(results.toList())
	}

	private fun onInstrumentClicked(instrument: SearchResultInstrument) {
		openSearchedInstrument(instrument)
	}

	private fun onAlertInstrumentSelected(instrument: SearchResultInstrument) {
		openAlertsForInstrument(instrument)
	}

	private fun onInstrumentIdSelected(id: Long) {
		openInstrumentById(id)
	}

	private fun onAddedSymbolCountChanged(symbolAddedNumber: Int) {
		showAddedSymbolCount(symbolAddedNumber)
	}

	/**
	 * For the boarding origin this runs after onCreateView has set the counter's padding and
	 * visibility, so it overrides both and also hides the two text views.
	 */
	private fun hideSearchExtras() {
		if (viewModel.isBoardingOrigin) {
			binding.addedSymbolCounter.visibility = View.GONE
			binding.addedSymbolCounter.setPadding(0, 0, 0, 0)
			binding.emptyStateText.visibility = View.GONE
			binding.statusText.visibility = View.GONE
		}
	}

	private val progressObserver = Observer<Boolean> {
		updateSearchProgress(it)
	}

	private val noResultsObserver = Observer<Boolean> {
		updateEmptyState(it)
	}

	/**
	 * The bar shows only while loading and no empty state is shown: loading true with empty true
	 * gives GONE. The divider follows the loading flag alone.
	 */
	private fun updateSearchProgress(isLoading: Boolean) {
		binding.progressBar.visibility =
			if (isLoading && viewModel.isShowingEmptyState.value != true) View.VISIBLE else View.GONE
		binding.divider.visibility = if (isLoading) View.VISIBLE else View.GONE
	}

	/**
	 * Both observers write the progress bar's visibility, so the last one to fire wins. Both use
	 * the same rule, so for example loading true and empty false gives VISIBLE from either one.
	 */
	private fun updateEmptyState(isEmpty: Boolean) {
		binding.progressBar.visibility =
			if (viewModel.isLoading.value == true && !isEmpty) View.VISIBLE else View.GONE
	}

	private fun onClearClicked(view: View) {
		viewModel.requestFocus()
	}

	private suspend fun openAddToWatchlistDialog(action: WatchlistEvent.OpenAddToWatchlistDialog) {
		// A null result ends here and the view model is not told. Otherwise the effects go back
		// together with the search data the event carried.
		val effects = addToWatchlistUseCase.addToWatchlist(requireActivity(), action.model) ?: return
		viewModel.handleAddToWatchlistResults(effects, action.uiSearchData)
	}

	/**
	 * The term's "%NUM%" placeholder is replaced by the count, so 3 turns "%NUM%" into "3". The
	 * text goes into emptyStateText, not into the counter view.
	 */
	private fun showAddedSymbolCount(symbolAddedNumber: Int) {
		val term = meta.getTerm(R.string.portfolio_position_added_tooltip_holder)
		val text = term.replace("%NUM%", symbolAddedNumber.toString())
		binding.emptyStateText.text = text
	}

	private fun showAddToWatchlistMessage(addToWatchlistMessageModel: AddToWatchlistMessageModel) {

		binding.root.apply {
			KeyboardUtils.hideKeyboard(this)
		}

		// In the portfolio flow the screen closes when the message's navigation is used
		val runnableFinish = if (
			addToWatchlistMessageModel.watchlistNavigationData != null &&
			viewModel.isPortfolioOrigin
		) {
			::finishFragment
		} else {
			null
		}
		watchlistMessageHelper.showAddToWatchlistSnackBarMessage(requireActivity(), addToWatchlistMessageModel, runnableFinish)
	}

	private fun openInstrumentById(id: Long) {
		// Only the id goes into the bundle, and the id is also passed to the subclass as its own
		// argument.
		val bundle = Bundle().apply { putLong("item_id", id) }
		navigateToInstrument(id, bundle)
	}

	private fun openAlertsForInstrument(instrument: SearchResultInstrument) {
		// Both earnings keys carry the same value, which is true only for the EARNINGS origin.
		val isEarnings = viewModel.searchOrigin == SearchOrigin.EARNINGS
		val bundle = Bundle().apply {
			putBoolean("ALERTS_IS_EARNINGS", isEarnings)
			putBoolean("ALERTS_SEARCH_EARNINGS", isEarnings)
			putLong("item_id", instrument.instrumentId)
			putString("instrument_name", instrument.instrumentName)
		}
		navigateToAlerts(isEarnings, bundle)
	}

	private fun openSearchedInstrument(instrument: SearchResultInstrument) {
		val bundle = Bundle().apply {
			putLong("item_id", instrument.instrumentId)
			putString("search_term", viewModel.currentKeyword)
			// An empty keyword still goes in as search_term, but it sets from_search to false.
			putBoolean("from_search", viewModel.currentKeyword.isNotEmpty())
		}
		navigateToSearchedInstrument(instrument, bundle)
	}

	private fun createSearchParameters(): ParametersHolder {
		val origin = arguments?.getSerializable("INTENT_SEARCH_ORIGIN") as SearchOrigin
		// The id falls back to -1 when the key or the whole arguments bundle is missing. The
		// origin and the id are passed to the view model in this order.
		val portfolioId = arguments?.getLong("portfolio_id", -1L) ?: -1L

		return parametersOf(origin, portfolioId)
	}

	private suspend fun handleNavigationAction(action: WatchlistEvent) {
		when (action) {
			is WatchlistEvent.OpenAddToWatchlistDialog -> openAddToWatchlistDialog(action)
			is WatchlistEvent.ShowAddToWatchlistToast -> showAddToWatchlistMessage(action.messageModel)
		}
	}

	private fun setupRecyclerView() {
		// Rows report their callbacks straight to the view model rather than to this fragment.
		searchAdapter = SearchResultsAdapter(
			callback = viewModel,
			remoteConfigRepository = remoteConfigRepository,
		)

		binding.resultsList.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = searchAdapter
			// With no item animator, replacing the list does not animate its rows.
			itemAnimator = null

			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					// Any change of scroll state, including the start of a drag, hides the
					// keyboard for whichever view holds focus.
					activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
				}
			})
		}
	}

	companion object {

		/**
		 * Writes the same two keys that createSearchParameters reads, so subclasses build their
		 * arguments through it.
		 */
		@JvmStatic
		protected fun createArguments(
			origin: SearchOrigin,
			portfolioId: Long,
		): Bundle {
			return Bundle().apply {
				putSerializable("INTENT_SEARCH_ORIGIN", origin)
				putLong("portfolio_id", portfolioId)
			}
		}
	}

	override fun onSearchCleared() {
	}

	override fun onSearchQueryChanged(query: String?) {
		// Queries that arrive while detached are dropped, and so is a null query. An empty string
		// is still passed on to search.
		if (!isAttached) return

		query?.let { viewModel.search(it) }
	}

	override fun getSearchScope(): String {
		return "instruments"
	}

	override fun getAnalyticsScreenName(): String? {
		// Returns null when nested inside the search pager and "Search" otherwise. The value is
		// sent once on each view creation.
		return if (this.parentFragment is SearchPagerFragment) null else "Search"
	}

	override fun getFragmentLayout(): Int {
		return R.layout.instrument_search_fragment
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {

		// The trace covers inflation and all setup up to the return.
		val trace = PerfTrace(this, "onCreateView")
		trace.start()

		binding = VeltaLiaFragmentBinding.inflate(inflater, container, false)

		// Portfolio origins get the wider left padding, and the counter is visible only for them.
		val padding = if (viewModel.isPortfolioOrigin) {
			resources.getDimension(R.dimen._36sdp)
		} else {
			resources.getDimension(R.dimen._8sdp)
		}

		binding.addedSymbolCounter.apply {
			setPadding(padding.toInt(), paddingTop, paddingRight, paddingBottom)
		}

		binding.addedSymbolCounter.visibility = if (viewModel.isPortfolioOrigin) View.VISIBLE else View.GONE

		binding.statusText.setOnClickListener {
			onClearClicked(it)
		}

		// These observers are kept as fields so onDestroyView can remove these exact instances.
		viewModel.isLoading.observe(viewLifecycleOwner, progressObserver)
		viewModel.isShowingEmptyState.observe(viewLifecycleOwner, noResultsObserver)

		AnalyticsEventBuilder(activity)
			.screenName(getAnalyticsScreenName())
			.send()

		// setupRecyclerView must run before observeViewModel, because onSearchResults uses the
		// lateinit searchAdapter.
		hideSearchExtras()
		setupRecyclerView()
		observeViewModel()
		observeFlows()
		trace.stop()
		return binding.root
	}

	override fun onDestroyView() {
		viewModel.isShowingEmptyState.removeObserver(noResultsObserver)
		viewModel.isLoading.removeObserver(progressObserver)

		super.onDestroyView()
	}

	fun handleCloseRequest() {
		// Both portfolio origins finish the whole activity, and every other origin closes through
		// the subclass's finishFragment.
		if (viewModel.searchOrigin == SearchOrigin.SPECIFIC_PORTFOLIO || viewModel.searchOrigin == SearchOrigin.PORTFOLIO) {
			activity?.finish()
		} else {
			finishFragment()
		}
	}

	/**
	 * Subclasses decide where each selection leads and receive the bundles built above.
	 */
	protected abstract fun navigateToAlerts(isEarnings: Boolean, bundle: Bundle)
	protected abstract fun navigateToSearchedInstrument(instrument: SearchResultInstrument, bundle: Bundle)
	protected abstract fun navigateToInstrument(id: Long, bundle: Bundle)
	protected abstract fun finishFragment()
}
