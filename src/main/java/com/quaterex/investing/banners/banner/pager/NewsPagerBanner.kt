/*
 * Banner that shows configured items in a ViewPager2 with a linked tab indicator and advances
 * pages on its own. bind installs the adapter, sets the reading direction, and starts a timer loop
 * that scrolls every 3 seconds. A page-change callback keeps the shared userScrolling flag
 * current, so the loop skips any tick that comes while the user is dragging or the pager is
 * settling.
 */
package com.quaterex.investing.banners.banner.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.banner.ui.BannerPagerAdapter
import app.banner.ui.NewsPagerBannerConfig
import com.quaterex.investing.banners.databinding.NewsUpgradeBannerPagerBinding
import com.google.android.material.tabs.TabLayoutMediator

class NewsPagerBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = NewsUpgradeBannerPagerBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Written by the page-change callback and read by scrollToNextPage; both run on the main
     * thread.
     */
    private var userScrolling = false

    fun bind(config: NewsPagerBannerConfig) {
        // Taps on an item are forwarded to the config's click listener.
        binding.viewPager.adapter = BannerPagerAdapter(config.parentFragment, config.items) {
            config.clickLister.onClick(it)
        }

        if (config.isRtl) {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The empty tab configurator leaves the tabs unlabeled, so they act only as page
        // indicators.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // First automatic advance; scrollToNextPage then keeps scheduling itself.
        binding.viewPager.postDelayed({
            scrollToNextPage(config.items.size)
        }, 3000)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                        userScrolling = true
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        userScrolling = false
                    }
                }
            }
        })

        binding.frameLayout.setOnClickListener {
            config.closeListener()
        }
    }

    // Advances the pager every 3 seconds, wrapping to the first page; skipped while the user scrolls.
    private fun scrollToNextPage(itemsCount: Int) {
        // This is the index of the last page; with 3 items it is 2, so page 2 jumps straight to
        // page 0 without animation, while other pages animate one step forward.
        val numPages = itemsCount - 1
        if (!userScrolling) {
            if (binding.viewPager.currentItem == numPages) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }

        binding.viewPager.postDelayed({
            scrollToNextPage(itemsCount)
        }, 3000)
    }
}
