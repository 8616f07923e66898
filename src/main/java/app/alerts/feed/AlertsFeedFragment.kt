/*
 * Shows a paginated alerts feed in a RecyclerView, with a top bar whose items depend on a build
 * flag, the login state and five alert filters. onViewCreated wires the scroll and swipe
 * listeners, the list adapter and the observers in that order. Flows from AlertsFeedViewModel are
 * collected only while the view is at least STARTED, and they drive the list contents, the loader,
 * the empty and not-logged-in states and the list display. A tapped alert is first tracked through
 * the view model, then routed by its mmt code to one of the injected navigators. Top-bar taps are
 * dispatched by the drawable resource of the tapped item.
 */
package app.alerts.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerts.AlertsAdapter
import alerts.AlertCounterData
import app.analysis.navigation.ArticleNavigationListener
import app.analytics3.AnalyticsEventBuilder
import app.core.TimeFormatter
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation15.NotificationCenterNavigator
import app.screen.callbacks.EventSelectListener
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import app.tracking.ScreenLogger
import app.webinar2.NavigationListener
import alerts.feed.AlertsFeedViewModel
import analysis.container.Screen2 as ScreenType
import com.quaterex.investing.R
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import com.quaterex.investing.api.webinar.details.NavigationData
import com.quaterex.investing.data.enums.AlertFeedFilterEnum
import com.quaterex.investing.databinding.AlertsFeedFragmentBinding
import com.quaterex.investing.ui.activities.AlertsFeedFilterActivity
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.components.ActionBarManager.ActionBarItem
import com.quaterex.investing.ui.components.RecyclerViewEndlessScrollListener
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import news.navigation.NewsArticleNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlertsFeedFragment : BaseFragment(), LegacyAppBarOwner {
    private val binding: AlertsFeedFragmentBinding by FragmentViewBindingDelegate(AlertsFeedFragmentBinding::class.java, this)
    /**
     * Koin's viewModel() delegate gives this fragment its own AlertsFeedViewModel, created lazily
     * on first access and kept across configuration changes.
     */
    private val viewModel: AlertsFeedViewModel by viewModel()
    private val dateFormatter: TimeFormatter by inject()
    private val quotesNavigator: InstrumentNavigator by inject()
    private val eventsNavigator: EventSelectListener by inject()
    private val newsNavigator: NewsArticleNavigator by inject()
    private val analysisNavigator: ArticleNavigationListener by inject()
    private val signInNavigator: NotificationCenterNavigator by inject()
    private val webinarsNavigator: NavigationListener by inject()

    override fun getFragmentLayout(): Int = R.layout.alerts_feed_fragment

    /**
     * Builds one of three five-item layouts. When filtering is disabled by the build or the user
     * is logged out, the layout is back, three placeholder slots and the bell. When the user is
     * logged in, it is back, two placeholders, the bell and a filter item. Returns whatever
     * initItems returns.
     */
    override fun prepareActionBar(barManager: ActionBarManager): View? {
        val menuBtn: View?

        if (buildData.isAlertsFilterDisabled()) {
            menuBtn = barManager.initItems(
                arrayOf(
                    ActionBarItem(R.drawable.ic_action_bar_back, R.id.back_button),
                    ActionBarItem(-1, barManager.getDefaultActionId(1)),
                    ActionBarItem(-2, barManager.getDefaultActionId(2)),
                    ActionBarItem(-2, barManager.getDefaultActionId(3)),
                    ActionBarItem(R.drawable.ic_ab_alerts, R.id.alerts_button),
                )
            )
        } else {
            // Logged-out users get the same layout as the filter-disabled case, so they see no
            // filter item.
            if (userState.value.isLoggedIn()) {
                // Every filter enabled shows one filter icon, any disabled filter the other
                if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.INSTRUMENT_ALERT) &&
                    mApp.isAlertFilterEnabled(AlertFeedFilterEnum.EVENT_ALERT) &&
                    mApp.isAlertFilterEnabled(AlertFeedFilterEnum.ANALYSIS_EVENT) &&
                    mApp.isAlertFilterEnabled(AlertFeedFilterEnum.WEBINARS_ALERT) &&
                    mApp.isAlertFilterEnabled(AlertFeedFilterEnum.EARNINGS_EVENT)
                ) {
                    // With all five filters on, the filter item uses the more-vertical icon and
                    // filter_button id. With any filter off, it uses the filter icon and
                    // filter_on_button id. Both open the same screen in onBarItemClicked.
                    menuBtn = barManager.initItems(
                        arrayOf(
                            ActionBarItem(R.drawable.ic_action_bar_back, R.id.back_button),
                            ActionBarItem(-1, barManager.getDefaultActionId(1)),
                            ActionBarItem(-2, barManager.getDefaultActionId(2)),
                            ActionBarItem(R.drawable.ic_ab_alerts, R.id.alerts_button),
                            ActionBarItem(R.drawable.ic_ab_more_vertical, R.id.filter_button),
                        )
                    )
                } else {
                    menuBtn = barManager.initItems(
                        arrayOf(
                            ActionBarItem(R.drawable.ic_action_bar_back, R.id.back_button),
                            ActionBarItem(-1, barManager.getDefaultActionId(1)),
                            ActionBarItem(-2, barManager.getDefaultActionId(2)),
                            ActionBarItem(R.drawable.ic_ab_alerts, R.id.alerts_button),
                            ActionBarItem(R.drawable.ic_ab_filter, R.id.filter_on_button),
                        )
                    )
                }
            } else {
                menuBtn = barManager.initItems(
                    arrayOf(
                        ActionBarItem(R.drawable.ic_action_bar_back, R.id.back_button),
                        ActionBarItem(-1, barManager.getDefaultActionId(1)),
                        ActionBarItem(-2, barManager.getDefaultActionId(2)),
                        ActionBarItem(-2, barManager.getDefaultActionId(3)),
                        ActionBarItem(R.drawable.ic_ab_alerts, R.id.alerts_button),
                    )
                )
            }
        }

        barManager.setTitleText(meta.getTerm(R.string.alerts_center_header))

        // This must follow initItems so that the listeners attach to the item views that call just
        // created.
        handleActionBarClicks(barManager)

        return menuBtn
    }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        // Each listener captures its own index i, and slots that return no view are skipped.
        for (i in 0 until barManager.getItemsCount()) {
            val view = barManager.getItemView(i)
            view?.setOnClickListener { v -> onBarItemClicked(barManager, i, v) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first display.
        viewModel.onFragmentResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background also counts as a screen view.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initList()
        initObservers()
        // Runs after the observers are registered.
        viewModel.refreshBanner()
    }

    private fun onBarItemClicked(
        barManager: ActionBarManager,
        i: Int,
        v: View,
    ) {
        // Dispatch uses the item's drawable resource, not its view id. Placeholder items with
        // negative values match no branch and do nothing.
        when (val itemId: Int = barManager.getItemResourceId(i)) {
            // Does nothing when the fragment is detached and activity is null.
            R.drawable.ic_action_bar_back -> activity?.onBackPressed()

            R.drawable.ic_ab_alerts -> {
                AnalyticsEventBuilder(activity)
                    .category("Alerts")
                    .action("Bell Icon In Top Bar")
                    .label("Go To Alerts Center")
                    .send()
                signInNavigator.open()
            }

            // Sends the same analytics event as the bell before opening the filter screen as a new
            // activity.
            R.drawable.ic_ab_more_vertical, R.drawable.ic_ab_filter -> {
                AnalyticsEventBuilder(activity)
                    .category("Alerts")
                    .action("Bell Icon In Top Bar")
                    .label("Go To Alerts Center")
                    .send()
                startActivity(
                    Intent(activity, AlertsFeedFilterActivity::class.java)
                )
            }
        }
    }

    /**
     * Also stops the swipe-refresh spinner, so a pull-to-refresh ends on the same false
     * loadingState that ends the initial load.
     */
    private fun hideLoader() {
        binding.progressLoader.hide()
        binding.swipeRefresh.isRefreshing = false
    }

    private fun initList() {
        val adapter = AlertsAdapter(
            dateFormatter = dateFormatter,
            onAlertItemClick = ::onAlertItemCounted,
        ).apply {
            // Tells RecyclerView that item ids stay constant, so it can keep views for unchanged
            // alerts across submitList calls.
            setHasStableIds(true)
        }

        // Collection is tied to the view lifecycle. It starts each time the view reaches STARTED
        // and is cancelled on STOPPED, so the adapter receives no lists while the view is
        // off-screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.itemsState.collect {
                        adapter.submitList(it)
                    }
                }
            }
        }

        // The adapter is attached here, during onViewCreated, and the collector above only begins
        // at STARTED, which comes later. So the list already owns the adapter before the first
        // submitList.
        binding.alertsList.adapter = adapter
    }

    private fun onAlertItemCounted(alertCounterData: AlertCounterData) {
        // The counter is tracked before navigation starts.
        viewModel.trackAlertCounter(alertCounterData)
        openAlertItem(alertCounterData)
    }

    private fun onRefresh() {
        viewModel.refreshData()
    }

    private fun openAlertItem(itemData: AlertCounterData) {
        // An unknown mmt gives null or an unlisted screen type, which falls through to the empty
        // else branch, so the tap does nothing.
        val screen: ScreenType? = ScreenType.fromCode(itemData.mmt)
        val bundle: Bundle = Bundle().apply {
            putInt("mmt", itemData.mmt)
            // langId is an optional string. "2" is stored as 2, while null or a non-numeric value
            // such as "en" leaves language_id out.
            itemData.langId?.toIntOrNull()?.let {
                putInt("language_id", it.toInt())
            }
            putInt("screen_id", itemData.screenId)
            putLong("item_id", itemData.oid)
            putString("INTENT_FROM_WHERE", "alerts feed")
        }
        when (screen) {
            ScreenType.QUOTES -> {
                // For every branch, oid is the only identifier passed on.
                quotesNavigator.showInstrument(itemData.oid)
            }

            ScreenType.NEWS -> {
                newsNavigator.navigateToArticle(
                    NewsArticleNavigationDataModel(
                        articleId = itemData.oid,
                        title = itemData.title.orEmpty(),
                        source = "alerts-feed",
                    ),
                )
            }

            ScreenType.EVENTS -> {
                eventsNavigator.onEventSelected(itemData.oid)
            }

            ScreenType.ANALYSIS -> {
                analysisNavigator.openArticle(AnalysisArticleNavigationDataModel(articleId = itemData.oid, screenPath = "alerts-feed"))
            }

            ScreenType.WEBINARS_DIRECTORY -> {
                // Webinar ids are passed as strings, so oid 123 becomes "123".
                webinarsNavigator.onNavigate(NavigationData(itemData.oid.toString(), "alerts_feed"))
            }

            else -> {}
        }
    }

    private fun showList() {
        // The loader is not touched here; it is hidden separately when loadingState turns false.
        binding.noDataView.hide()
        binding.alertsList.show()
    }

    private fun showLoader() {
        // The list's visibility is left as it is, so existing rows stay visible under the loader.
        binding.noDataView.hide()
        binding.progressLoader.show()
    }

    private fun showEmptyState() {
        binding.noDataView.show()

        // When a filter is applied, the empty result comes from the filters, so the sign-in button
        // is hidden. Otherwise the button is relabelled and wired to signInNavigator.open(), the
        // same call the bell makes.
        if (viewModel.isFilterApplied()) {
            binding.emptyText.setText(meta.getTerm(R.string.alerts_feed_empty_list_with_filters))
            binding.signInButton.hide()
        } else {
            binding.emptyText.setText(meta.getTerm(R.string.alerts_feed_empty_list))
            with(
                binding.signInButton,
            ) {
                setText(meta.getTerm(R.string.settings_sign_in_to_save_portfolio))
                setOnClickListener { v -> onSignInClicked(v) }
                show()
            }
        }
    }

    private fun onSignInClicked(v: View) {
        signInNavigator.open()
    }

    /**
     * The button keeps its current text and gets a new listener that opens the login dialog. This
     * replaces any listener set earlier by showEmptyState.
     */
    private fun showNotLoggedIn() =
        with(binding) {
            noDataView.show()
            emptyText.setText(meta.getTerm(R.string.alerts_feed_empty_list_not_logedin))
            signInButton.show()
            signInButton.setOnClickListener {
                onSignUpClicked(it)
            }
        }

    private fun onSignUpClicked(v: View) {
        ScreenLogger.logScreen("Alerts Feed")
        // LoginDialogs is resolved from the fragment's Koin scope at click time rather than
        // injected into a field.
        getKoinScope().get<LoginDialogs>().showSignIn(
            LoginNavigationData(
                entryPoint = "alerts_feed",
            ),
        )
    }

    private fun initListeners() {
        with(binding) {
            // Uses the layout manager present when this runs. A manager that is not a
            // LinearLayoutManager reaches the base class as null through the safe cast.
            alertsList.addOnScrollListener(
                AlertsFeedScrollListener(alertsList.layoutManager),
            )

            swipeRefresh.setOnRefreshListener { onRefresh() }
        }
    }

    inner class AlertsFeedScrollListener(
        layoutManager: RecyclerView.LayoutManager?,
    ) : RecyclerViewEndlessScrollListener(layoutManager as? LinearLayoutManager) {
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView,
        ) {
            // The page and count arguments are ignored, and the view model decides what to load
            // next.
            viewModel.loadMoreAlerts()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // All four collectors run side by side under one repeatOnLifecycle and are cancelled
            // together when the view stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission of refreshSignal switches the screen to the not-logged-in
                    // state through the collector below.
                    viewModel.refreshSignal.collect(AlertsFeedRefreshEmitter())
                }
                // true shows the loader, and false hides it along with the swipe spinner.
                launch { viewModel.loadingState.collect { if (it) showLoader() else hideLoader() } }
                launch { viewModel.emptyEvents.collect { showEmptyState() } }
                launch { viewModel.dataReadyEvents.collect { showList() } }
            }
        }
    }

    private inner class AlertsFeedRefreshEmitter : FlowCollector<Unit> {
        /**
         * The Unit value carries no data. Only the arrival of an emission matters.
         */
        override suspend fun emit(value: Unit) {
            showNotLoggedIn()
        }
    }
}
