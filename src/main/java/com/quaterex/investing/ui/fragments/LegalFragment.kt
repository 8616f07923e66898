/*
 * Builds a pager whose pages follow the view model's tab list in order, and keeps the page and the
 * view model in step both ways. A page change is reported through selectTab, and a change of
 * tabPosition moves the pager. The start page is the tab named in the activity's intent, else the
 * view model's current tab.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.viewmodels.LegalViewModel
import app.viewmodels.LegalViewModel.LegalTab
import com.quaterex.investing.databinding.LegalFragmentBinding
import markets.MarketTabAdapter
import markets.MarketTabItem
import org.koin.android.ext.android.getKoin

/**
 * The legal screen of LegalActivity: one page per LegalViewModel tab (privacy, terms, CCPA,
 * disclaimer), opened on the tab the activity was started for ("legal_tab_to_open"). The pages
 * find the view model in this fragment's store.
 */
class LegalFragment : Fragment() {

    private lateinit var viewModel: LegalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the pages, which look it up in this fragment's store.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns Koin's LegalViewModel. The cast
            // holds because this provider is asked only for LegalViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get<LegalViewModel>() as T
        })[LegalViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LegalFragmentBinding.inflate(inflater, container, false)
        val adapter = MarketTabAdapter(childFragmentManager)
        adapter.setItems(viewModel.tabs.mapIndexed { index, tab ->
            val page = pageFor(tab)
            // The tab's index in tabs becomes the page position that selectTab and tabPosition
            // use.
            MarketTabItem(page, page.title, index)
        })
        binding.pager.adapter = adapter
        val tabToOpen = LegalTab.findByName(activity?.intent?.getStringExtra("legal_tab_to_open"))
        // A tab that is not in the list makes indexOf return -1, which is clamped to 0, the first
        // page.
        val position = viewModel.tabs.indexOf(tabToOpen ?: viewModel.currentTab).coerceAtLeast(0)
        binding.indicator.setViewPager(binding.pager, position)
        binding.indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        })
        binding.pager.currentItem = position
        // The start position is also reported to the view model, so it knows the shown page before
        // any swipe.
        viewModel.selectTab(position)
        // Observed with the view's lifecycle, so updates stop reaching the pager once the view is
        // destroyed.
        viewModel.tabPosition.observe(viewLifecycleOwner) { binding.pager.currentItem = it }
        return binding.root
    }

    private fun pageFor(tab: LegalTab): LegalPagerFragment = when (tab) {
        LegalTab.CCPA -> CcpaFragment()
        LegalTab.DISCLAIMER -> DisclaimerFragment()
        LegalTab.PRIVACY, LegalTab.TERMS_AND_CONDITIONS -> LegalTextFragment.newInstance(tab)
    }
}
