/*
 * Hosts a pager of alert lists, one page per ContentCategory, with tab titles from TAB_TITLES. The
 * start page is the ordinal of the alert type that AlertExtras reads from the arguments, else the
 * first page. Both the pager and the tab indicator are set to that page.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.alerts2.AlertExtras
import app.content.categories.ContentCategory
import com.quaterex.investing.R
import com.quaterex.investing.databinding.NotificationCenterFragmentBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import org.koin.android.ext.android.inject

/**
 * The alerts center: one NotificationsListFragment page per ContentCategory (the page position is
 * the category's ordinal), opened on the category its arguments name.
 */
class NotificationCenterFragment : BaseFragment() {

    private val alertExtras: AlertExtras by inject()

    override fun getFragmentLayout(): Int = R.layout.notification_center_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationCenterFragmentBinding.inflate(inflater, container, false)
        // Only the page on screen is resumed; the other pages are created but kept below the
        // resumed state.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = ContentCategory.values().size

            override fun getItem(position: Int): Fragment = NotificationsListFragment.newInstance(position)

            // TAB_TITLES is indexed by position, so it needs an entry for each ContentCategory
            // value in ordinal order. A page past its end throws.
            override fun getPageTitle(position: Int): CharSequence = meta.getTerm(TAB_TITLES[position])
        }
        // With no alert type in the arguments the ordinal is null, which falls back to 0, the
        // first tab.
        val position = alertExtras.getAlertType(arguments)?.ordinal ?: 0
        binding.viewPager.currentItem = position
        binding.tabIndicator.setViewPager(binding.viewPager, position)
        return binding.root
    }

    private companion object {
        val TAB_TITLES = intArrayOf(
            R.string.AlertFilterInstruments,
            R.string.AlertFilterEarnings,
            R.string.AlertFilterEvents,
            R.string.AlertFilterAnalysis,
        )
    }
}
