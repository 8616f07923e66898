/*
 * Shows a fair-value top list for the type passed in the fragment arguments, rendering items from
 * a Koin-provided view model in a RecyclerView and sending user actions back to it. The binding
 * and adapter are created once and reused when the view is recreated, while LiveData observers and
 * a flow collector are registered again for each view lifecycle. Back and sort clicks in the
 * action bar are routed by drawable id, and the sort state returned by the view model changes the
 * sort icon. Watchlist navigation actions open a suspending dialog, and its result is reported
 * back to the view model.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.crypto.currency.R
import app.analytics3.PerfTrace as ScreenTrace
import com.quaterex.investing.databinding.FairValueTopListFragmentBinding
import com.quaterex.investing.features.toplist.model.TopListNavigationActions
import com.quaterex.investing.ui.activities.base.BaseActivity
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import kotlinx.coroutines.launch
import addtowatchlist.AddToWatchlistDialogRouter
import instrument.WelreLor
import app.fairvalue2.FairValueTopListViewModel
import viewmodel.SortType
import localization.Localizer
import adapters.FairValueTopListAdapter
import resource.Resource
import fairvalue.FairValue
import listitem.ListItem
import toplist.FairValueTopListType
import utils.FairValueUtil
import extensions.addDividerDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FairValueTopListFragment : BaseFragment(), LegacyAppBarOwner {

    companion object {
        const val FAIR_VALUE_TOP_LIST_TYPE = "FAIR_VALUE_TOP_LIST_TYPE"

        @JvmStatic
        fun newInstance(
            fairValueTopListType: FairValueTopListType
        ) = FairValueTopListFragment().apply {
            // Stored under the same key that the viewModel delegate reads back with
            // getSerializable, so the fragment must be created through this method.
            arguments = bundleOf(FAIR_VALUE_TOP_LIST_TYPE to fairValueTopListType)
        }
    }

    private lateinit var binding: FairValueTopListFragmentBinding

    private var actionBarView: View? = null
    private var adapter: FairValueTopListAdapter? = null

    private val localizer by inject<Localizer>()
    private val addToWatchlistDialogRouter by inject<AddToWatchlistDialogRouter>()
    private val welreLor by inject<WelreLor>()
    /**
     * Resolved lazily on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    internal val viewModel: FairValueTopListViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(FAIR_VALUE_TOP_LIST_TYPE))
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fair_value_top_list_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val trace = ScreenTrace(this, "onCreateView")
        trace.start()
        // The binding outlives the view, so on view recreation the same views and adapter are
        // returned and initAdapter runs only the first time.
        if (!::binding.isInitialized) {
            binding = FairValueTopListFragmentBinding.inflate(inflater, container, false)
            initAdapter()
        }
        trace.stop()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return to this screen, not only the first.
        viewModel.onScreenStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner here, so re-registering them after view
        // recreation does not duplicate delivery to a destroyed view.
        setObservers()
        initFlowObservers()
    }

    private fun getActionBarView(manager: ActionBarManager?): View? {
        // A new manager is created from the activity when none is passed in.
        val actionBarManager = manager ?: ActionBarManager(activity)
        // Order matters: changeSortIcon looks up the sort icon under child index 2 of this
        // returned view, matching the third entry here.
        actionBarView = actionBarManager.initItems(
            intArrayOf(
                R.drawable.btn_back,
                -1,
                R.drawable.ic_sorting
            )
        )
        actionBarManager.setTitleText(meta.getTerm(viewModel.topListType.titleTerm))
        return actionBarView
    }

    override fun prepareActionBar(barManager: ActionBarManager): View? {
        val actionBarView = getActionBarView(barManager)
        handleActionBarClicks(barManager)
        return actionBarView
    }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        val itemsCount = barManager.itemsCount
        // Items without a view are skipped; each listener looks up its item's resource id at click
        // time and dispatches to the private overload below.
        for (i in 0 until itemsCount) {
            if (barManager.getItemView(i) != null) {
                barManager.getItemView(i).setOnClickListener {
                    handleActionBarClicks(barManager.getItemResourceId(i))
                }
            }
        }
    }

    private fun handleActionBarClicks(id: Int) {
        // Ids other than back and sort are ignored.
        when (id) {
            R.drawable.btn_back -> {
                activity?.onBackPressed()
            }

            R.drawable.ic_sorting -> {
                viewModel.onSortClick()
            }

            else -> {}
        }
    }

    // The sort icon is the first child of the third action bar item.
    private fun changeSortIcon(sortType: SortType) {
        // The safe casts leave sortIcon null if the layout lacks these children, and then the icon
        // is simply left unchanged.
        val container = (actionBarView as? ViewGroup)?.getChildAt(2)
        val sortIcon = (container as? ViewGroup)?.getChildAt(0) as? ImageView
        when (sortType) {
            SortType.ASCENDING -> {
                sortIcon?.setImageResource(R.drawable.ic_sorting_ascending)
            }

            SortType.DESCENDING -> {
                sortIcon?.setImageResource(R.drawable.ic_sorting_descending)
            }

            SortType.DEFAULT -> {
                sortIcon?.setImageResource(R.drawable.ic_sorting)
            }

            else -> {}
        }
    }

    private fun initAdapter() {
        // Without a context the adapter stays null, so the safe-call submitList calls in
        // setObservers do nothing.
        val ctx = context ?: return
        adapter = FairValueTopListAdapter(viewModel, LayoutInflater.from(ctx), mApp, meta, localizer)
        with(binding.topListRecyclerView) {
            addDividerDecoration(R.drawable.list_decoration)
            // The qualified this is needed because inside with the receiver is the RecyclerView,
            // whose own adapter property would otherwise be assigned to itself.
            adapter = this@FairValueTopListFragment.adapter
        }
    }

    private fun setObservers() {
        viewModel.stayOnScreen.observe(
            viewLifecycleOwner
        ) {
            // Only false closes the screen; true is ignored.
            if (!it) {
                activity?.onBackPressed()
            }
        }

        viewModel.topListItems.observe(
            viewLifecycleOwner
        ) {
            // Loading leaves the current list on screen.
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    adapter?.submitList(it.data)
                }

                is Resource.Failure -> {
                    // A failure shows the summary row followed by a loading row, not an error row.
                    adapter?.submitList(
                        listOf(
                            ListItem.Summary(
                                viewModel.summaryData
                            ),
                            ListItem.Loading()
                        )
                    )
                }

                is Resource.Empty -> {
                    // No data shows the summary row followed by an empty placeholder.
                    adapter?.submitList(
                        listOf(
                            ListItem.Summary(
                                viewModel.summaryData
                            ),
                            ListItem.Empty()
                        )
                    )
                }
            }
        }

        viewModel.sortType.observe(
            viewLifecycleOwner
        ) {
            changeSortIcon(it)
        }

        viewModel.instrumentClick.observe(
            viewLifecycleOwner
        ) {
            welreLor.openInstrument(it)
        }

        viewModel.fairValueClick.observe(viewLifecycleOwner) {
            launchFairValuePopup(it)
        }
    }

    private fun launchFairValuePopup(fairValue: FairValue) {
        // The popup needs a BaseActivity host; any other context means no popup opens.
        val activity = context as? BaseActivity ?: return
        // The upside text is parsed with the current language locale and passed to the popup as
        // its sign argument.
        val sign = FairValueUtil.parseValue(fairValue.upside, languageManager.value.locale)

        ValdaToFairValuePopupActivity.start(
            activity,
            fairValue.instrumentData,
            sign,
            true,
            null
        )
    }

    private fun initFlowObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so navigation actions are handled only while the screen is visible; the
            // outer launch ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.navigationActions.collect {
                        handleNavigationAction(it)
                    }
                }
            }
        }
    }

    /**
     * Suspends for as long as the handled action does, such as an open dialog.
     */
    internal suspend fun handleNavigationAction(action: TopListNavigationActions) {
        when (action) {
            is TopListNavigationActions.AddToWatchlist -> {
                openAddToWatchlistDialog(action)
            }
        }
    }

    private suspend fun openAddToWatchlistDialog(action: TopListNavigationActions.AddToWatchlist) {
        // Suspends until the dialog returns; requireActivity throws if the fragment is no longer
        // attached.
        val result = addToWatchlistDialogRouter.open(
            requireActivity(),
            action.model
        )
        // The result is reported together with the originating item so the view model can update
        // that specific row.
        viewModel.onAddToWatchlistResult(result, action.item)
    }
}
