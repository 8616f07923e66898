/*
 * Hosts the watchlist analysis screen. It reads the instrument list from the arguments and passes
 * it to both the Koin view model and the single pager page. The binding is inflated once in
 * onCreateView and reused if the view is recreated, and init, run from onViewCreated, depends on
 * that binding already existing. View-model live data drives three things: closing the screen
 * through the parent container, tinting the sort arrows, and showing the sort button only for
 * premium users.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crypto.currency.R
import com.quaterex.investing.data.dataclasses.InstrumentImpl
import com.quaterex.investing.databinding.WatchlistAnalysisFragmentBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import com.google.android.material.tabs.TabLayoutMediator
import extensions.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics3.PerfTrace as ScreenTrace
import watchlistanalysis.SortOrder
import app.watchlist.analysis3.WatchlistAnalysisViewModel

class WatchlistAnalysisFragment : BaseFragment() {

    private lateinit var binding: WatchlistAnalysisFragmentBinding
    /**
     * If the arguments or the list are missing, the safe cast passes null to the view model's
     * parameters.
     */
    private val viewModel: WatchlistAnalysisViewModel by viewModel {
        parametersOf(this.arguments?.getParcelableArrayList<InstrumentImpl>("INSTRUMENT_LIST") as? List<InstrumentImpl>)
    }
    private val pageTitles = arrayOf(R.string.bribevo_fair_value, R.string.bribevo_financial_health)

    private val instruments = ArrayList<InstrumentImpl>()

    override fun getFragmentLayout(): Int {
        return R.layout.empty_activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val trace = ScreenTrace(this, "onCreateView")
        trace.start()

        // The guard keeps the existing binding and avoids registering the premium observer a
        // second time.
        if (!::binding.isInitialized) {
            binding = WatchlistAnalysisFragmentBinding.inflate(layoutInflater, container, false)

            binding.closeIvClickView.onClick {
                viewModel.onCloseClick()
            }

            // The fragment, not its view, owns this observation, so it is removed by hand in
            // onDestroyView.
            viewModel.getPremiumStatus().observe(this, isPremiumObserver)
        }
        trace.stop()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.getPremiumStatus().removeObserver(isPremiumObserver)
        super.onDestroyView()
        // This restores the action bar that onViewCreated hid.
        showActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = ScreenTrace(this, "onViewCreated")
        trace.start()
        super.onViewCreated(view, savedInstanceState)
        hideActionBar()
        init()
        trace.stop()
    }

    private fun init() {
        // With no context, init returns before observers, click handlers or the pager are set up.
        if (context == null) return
        this.arguments?.getParcelableArrayList<InstrumentImpl>("INSTRUMENT_LIST")?.let {
            instruments.addAll(it)
        }

        initObservers()

        binding.sortIv.onClick {
            viewModel.onSortClick()
        }

        // Turning off saved state means the pager never restores old page state, and its adapter
        // is rebuilt on each init.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = WatchlistAnalysisAdapter(this)

        // The mediator makes one tab per adapter item and uses the position to index pageTitles,
        // so pageTitles needs at least as many entries as getItemCount returns.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = meta.getTerm(pageTitles[position])
        }.attach()
    }

    private fun initObservers() {
        // These observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.getCloseScreen().observe(viewLifecycleOwner) {
            (parentFragment as? PortfolioContainer)?.showPreviousFragment()
        }

        viewModel.getSortOrder().observe(viewLifecycleOwner) {
            val context = context ?: return@observe

            val defaultColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_icon))
            val selectedColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))

            // Default tints both arrows with the icon color. Ascending turns only the up arrow
            // white, and Descending turns only the down arrow white.
            when (it) {
                SortOrder.Default -> {
                    ImageViewCompat.setImageTintList(binding.sortIvUp, defaultColor)
                    ImageViewCompat.setImageTintList(binding.sortIvDown, defaultColor)
                }
                SortOrder.Ascending -> {
                    ImageViewCompat.setImageTintList(binding.sortIvUp, selectedColor)
                    ImageViewCompat.setImageTintList(binding.sortIvDown, defaultColor)
                }
                SortOrder.Descending -> {
                    ImageViewCompat.setImageTintList(binding.sortIvUp, defaultColor)
                    ImageViewCompat.setImageTintList(binding.sortIvDown, selectedColor)
                }
            }
        }
    }

    /**
     * Being an inner class lets the adapter read the fragment's instruments list when it builds
     * each page.
     */
    private inner class WatchlistAnalysisAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        // Only the fair value page is shown
        override fun getItemCount(): Int {
            return 1
        }

        /**
         * Both branches return a fair value page built from the same instruments list.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                WatchlistFairValueAnalysisFragment.newInstance(instruments)
            } else {
                WatchlistFairValueAnalysisFragment.newInstance(instruments)
            }
        }
    }

    /**
     * When the value is false, the sort button is set to GONE, so it takes up no space in the
     * layout.
     */
    private val isPremiumObserver = Observer<Boolean> {
        binding.sortIv.visibility = if (it) View.VISIBLE else View.GONE
    }
}
