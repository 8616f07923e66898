/*
 * Shows a paged "what's new" walkthrough in a ViewPager whose pages come from
 * WhatsNewPagerAdapter, built with the isPro flag. Button clicks and page selections are passed to
 * WhatsNewViewModel. The fragment reacts to the view model's events by advancing the pager,
 * opening the pro landing screen and finishing the activity, or restarting the app. Page changes
 * switch the bottom controls between a middle-page layout and a last-page layout, and
 * gotItBtn.isEnabled records which of the two is showing. onViewCreated must assign the lateinit
 * adapter before the listener and observers use it.
 */
package com.quaterex.investing.ui.fragments.whatsNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.crypto.currency.R
import com.quaterex.investing.FragmentViewBindingDelegate
import com.quaterex.investing.databinding.WhatsNewProFragmentBinding
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.core.AppRestartManager
import app.core.AppSettings
import router.ProLandingRouter
import viewmodel.WhatsNewViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.NavigationParams
import navigation.ScreenOrigin
import adapter.WhatsNewPagerAdapter

class WhatsNewProFragment : Fragment() {

    private val binding by FragmentViewBindingDelegate(WhatsNewProFragmentBinding::class.java, this)
    private lateinit var whatsNewPagerAdapter: WhatsNewPagerAdapter
    private val viewModel: WhatsNewViewModel by viewModel()
    private val appSettings: AppSettings by inject()
    private val restartManager: AppRestartManager by inject()

    private val proLandingRouter: ProLandingRouter by inject()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.whats_new_pro_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        whatsNewPagerAdapter = WhatsNewPagerAdapter(childFragmentManager, appSettings.isPro())

        binding.pager.adapter = whatsNewPagerAdapter
        // Listeners already on the pager are removed first, so only the indicator binding and the
        // listener from setPagerListener remain, added in that order.
        binding.pager.clearOnPageChangeListeners()
        binding.indicatorsLayout.setupWithViewPager(binding.pager, true)

        binding.gotItBtn.setOnClickListener {
            // A missing arguments bundle or a missing "from_push" key both count as false.
            viewModel.onGotItClicked(arguments?.getBoolean("from_push") ?: false)
        }

        binding.arrowRight.setOnClickListener {
            viewModel.onArrowClicked()
        }

        binding.skipButton.setOnClickListener {
            viewModel.onSkipClicked()
        }

        setPagerListener()

        initObservers()
    }

    private fun setPagerListener() {
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Page 0 gets its layout here while scrolling from it, including the initial
                // layout pass. For example, with count 1 the only page is also the last, so
                // onLastPage(0) runs; with count 3, page 0 is faded in.
                if (position == 0) {
                    if (whatsNewPagerAdapter.count == 1) {
                        onLastPage(position)
                    } else {
                        onFirstPage()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                whichButtonToPresent(position)
                whatsNewPagerAdapter.getItem(position).fadeIn()

                val fromPush = arguments?.getBoolean("from_push") ?: false
                viewModel.onPageSelected(position, fromPush)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initObservers() {
        // Fades out the current page and, once that fade completes, moves the pager one page
        // forward.
        viewModel.fadeOutEvent().observe(this) {
            whatsNewPagerAdapter.getItem(binding.pager.currentItem).apply {
                fadeOut {
                    onRightArrowClicked()
                }
            }
        }

        viewModel.proLandingEvent().observe(this) {
            proLandingRouter.route(requireActivity(), NavigationParams(initialScreenOrigin = ScreenOrigin.WHATS_NEW))
            // The activity is finished after routing, so the walkthrough is not left behind the
            // pro landing screen.
            activity?.finish()
        }

        viewModel.restartEvent().observe(this) {
            val bundle = bundleOf()
            restartManager.restart(bundle, requireActivity())
        }
    }

    fun onRightArrowClicked() {
        // On the last page this asks for an index one past the end. For example, on page 2 of 3 it
        // requests page 3.
        val page = binding.pager.currentItem + 1
        binding.pager.setCurrentItem(page)
    }

    fun whichButtonToPresent(position: Int) {
        when (position) {
            // For example, with 4 pages, position 3 uses the last-page layout and positions 0 to 2
            // use the middle-page layout.
            whatsNewPagerAdapter.count - 1 -> {
                onLastPage(position)
            }
            else -> {
                onMiddlePage(position)
            }
        }
    }

    private fun onFirstPage() {
        whatsNewPagerAdapter.getItem(0).fadeIn()
    }

    private fun onLastPage(position: Int) {
        whatsNewPagerAdapter.getItem(position).fadeIn {    }

        binding.indicatorsLayout.fadeOut(duration = 0L)
        binding.arrowRight.fadeOut(duration = 0L)
        binding.skipButton.fadeOut(duration = 0L)
        // Sets a zero start margin and constrains both the start and the end of the skip button to
        // fragmentLayout, which centres it horizontally.
        binding.skipButton.layoutParams = (binding.skipButton.layoutParams as? ConstraintLayout.LayoutParams).apply {
            this?.marginStart = 0
            this?.endToEnd = binding.fragmentLayout.id
            this?.startToStart = binding.fragmentLayout.id
        }

        binding.skipButton.fadeIn()
        binding.gotItBtn.fadeIn()
        // This flag is what onMiddlePage checks to know it must restore the middle-page controls.
        binding.gotItBtn.isEnabled = true
    }

    private fun onMiddlePage(position: Int) {
        whatsNewPagerAdapter.getItem(position).fadeOut { }
        // The gotIt button is only enabled while the last page layout is shown
        if (!binding.gotItBtn.isEnabled) return
        binding.gotItBtn.fadeOut()
        binding.skipButton.fadeOut(duration = 0L)
        // Restores the skip button's start margin and clears its end constraint, pinning it to the
        // start of fragmentLayout again.
        binding.skipButton.layoutParams = (binding.skipButton.layoutParams as? ConstraintLayout.LayoutParams).apply {
            this?.marginStart = resources.getDimension(R.dimen.investing_pro_boarding_skip_start_margin).toInt()
            this?.endToEnd = ConstraintLayout.LayoutParams.UNSET
            this?.startToStart = binding.fragmentLayout.id
        }

        binding.skipButton.fadeIn()
        binding.indicatorsLayout.fadeIn()
        binding.arrowRight.fadeIn()
        // Clearing the flag makes later middle-page selections return early, so the controls are
        // not faded again.
        binding.gotItBtn.isEnabled = false
    }
}
