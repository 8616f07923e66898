/*
 * Shows onboarding tooltip balloons anchored to views in a fragment's activity and ties each
 * balloon to the fragment's lifecycle. The indicator flow chains two step balloons from the
 * factory. The news and search flows walk a list of anchor and term pairs one balloon at a time
 * through showTooltipAt. Every balloon that is actually shown is first or then registered with
 * observeDestroy, which on destroy dismisses it and removes the UI blocker view from the main
 * content.
 */
package com.quaterex.investing.features.tooltip

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.eltano.balloon.BalloonFactory
import balloons.TooltipData
import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.textview.TextViewExtended
import com.skydoves.balloon.Balloon
import prefs.PrefsManager
import app.tour.tooltip.TooltipStep
import utils.DimensionUtils

class BalloonsTooltipHelper(private val prefsManager: PrefsManager, private val metaDataHelper: MetaDataHelper, val balloonFactory: BalloonFactory) {
    enum class BalloonAlignment {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
    }

    /**
     * Picks the library show call that matches the alignment and passes the same x and y offsets
     * to each one. It then asks the anchor's parent to focus the anchor and registers destroy
     * cleanup.
     */
    fun showBalloonAligned(fragment: Fragment, balloon: Balloon, anchorView: View, alignment: BalloonAlignment, xOff: Int, yOff: Int) {
        when (alignment) {
            BalloonAlignment.TOP -> balloon.showAlignTop(
                anchorView,
                xOff,
                yOff
            )

            BalloonAlignment.BOTTOM -> balloon.showAlignBottom(
                anchorView,
                xOff,
                yOff
            )

            BalloonAlignment.LEFT -> balloon.showAlignLeft(
                anchorView,
                xOff,
                yOff
            )

            BalloonAlignment.RIGHT -> balloon.showAlignRight(
                anchorView,
                xOff,
                yOff
            )
        }
        anchorView.parent.requestChildFocus(anchorView, anchorView)

        observeDestroy(fragment, balloon)
    }

    fun showIndicatorTooltips(fragment: androidx.fragment.app.Fragment?) {
        if (fragment == null) return
        // show tooltips only if foreground
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        // balloon1 is built first because the first STEP1 callback refers to it. Both STEP2
        // callbacks tear down through removeUiBlocker, which also clears the blocker view.
        val balloon1 =
            balloonFactory.createStepBalloon(
                fragment.requireContext(),
                fragment.viewLifecycleOwner,
                TooltipStep.STEP2,
                { balloon -> removeUiBlocker(fragment, balloon) },
                { balloon -> removeUiBlocker(fragment, balloon) }
            )
        val balloon =
            balloonFactory.createStepBalloon(
                fragment.requireContext(),
                fragment.viewLifecycleOwner,
                TooltipStep.STEP1,
                {
                    // This callback dismisses STEP1, registers cleanup for balloon1 and shows it
                    // below tabs_container. If that view is absent, balloon1 is never shown. The
                    // second callback only dismisses.
                    it.dismiss()
                    observeDestroy(fragment, balloon1)
                    fragment.activity?.findViewById<View>(R.id.tabs_container)?.let { propertyTab -> balloon1.showAlignBottom(propertyTab) }
                },
                { it.dismiss() }
            )
        observeDestroy(fragment, balloon)

        // If the indicator view is missing, nothing is shown, although cleanup for balloon is
        // already registered.
        fragment.activity?.findViewById<View>(R.id.indicator)?.let { propertyTab -> balloon.showAlignBottom(propertyTab) }
    }

    fun showNewsTabsTooltip(fragment: androidx.fragment.app.Fragment?) {
        if (fragment == null) return
        // This is a one-step list. The preference flag is written right after the balloon appears,
        // not when it is dismissed.
        showTooltipAt(
            fragment,
            listOf(TooltipData(R.id.tabNews, R.string.tooltip_si_upgrade_tooltip)),
            onBalloonDismiss = { prefsManager.putBoolean("pref_is_news_tooltips_tabs_shown", true) }
        )
    }

    fun showMinoNixTooltips(fragment: androidx.fragment.app.Fragment?, onFinish: () -> Unit) {
        if (fragment == null) return
        // There are two steps in order, the search tab and then the menu tab. onFinish runs only
        // from the second balloon's handler. If either anchor or term is missing, the chain stops
        // and onFinish never runs.
        showTooltipAt(
            fragment,
            listOf(
                TooltipData(R.id.tabSearchExplorer, R.string.tooltip_search_icon),
                TooltipData(R.id.tabMenu, R.string.tooltip_calendars_more_menu)
            ),
            onBalloonDismiss = { prefsManager.putBoolean("pref_is_search_explore_tooltips_tabs_shown", true) },
            onLastTooltipDismiss = onFinish
        )
    }

    /**
     * Shows list[index] and hands the same callbacks to index + 1 from the balloon's handler. With
     * two items, index 0 leads to 1, and since 1 + 1 is not below 2, that handler calls
     * onLastTooltipDismiss. index must be a valid position in list.
     */
    private fun showTooltipAt(
        fragment: androidx.fragment.app.Fragment,
        list: List<TooltipData>,
        index: Int = 0,
        onBalloonDismiss: () -> Unit,
        onLastTooltipDismiss: (() -> Unit)? = null,
    ) {
        val anchor = fragment.activity?.findViewById<View>(list[index].anchorId)
        // A blank term counts as missing and ends the flow before any balloon is created. The term
        // is checked before the anchor.
        val text = metaDataHelper.getTerm(list[index].termId).ifBlank { null } ?: return
        anchor ?: return
        val balloon = balloonFactory.createBalloon(fragment.requireContext())
        balloon.v0 {
            balloon.dismiss()
            if (index + 1 < list.size) {
                showTooltipAt(
                    fragment,
                    list,
                    index + 1,
                    onBalloonDismiss,
                    onLastTooltipDismiss
                )
            } else {
                onLastTooltipDismiss?.invoke()
            }
        }
        // If the balloon layout lacks the text view, the method returns and the balloon is neither
        // shown nor observed.
        balloon.getContentView().findViewById<TextViewExtended>(R.id.tooltip_balloon_text)?.let { it.text = text } ?: return

        balloon.showAlignTop(anchor, 0, DimensionUtils.getPxFromDp(fragment.requireContext(), 17).toInt())
        observeDestroy(fragment, balloon)
        // This runs once for every step that is shown, so in a two-step list the callback fires
        // twice.
        onBalloonDismiss()
    }

    /**
     * The observer removes itself on ON_DESTROY, so each registration cleans up only once. It
     * watches the fragment's own lifecycle, not its view lifecycle.
     */
    private fun observeDestroy(fragment: androidx.fragment.app.Fragment, balloon: Balloon) {
        fragment.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeUiBlocker(fragment, balloon)
                        fragment.lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

    /**
     * Dismisses the balloon, then removes the tooltip_ui_blocker view found under mainContent. If
     * either lookup fails, no view is removed.
     */
    private fun removeUiBlocker(fragment: androidx.fragment.app.Fragment, balloon: Balloon) {
        balloon.dismiss()
        val root = fragment.activity?.findViewById<ViewGroup>(R.id.mainContent)
        root?.findViewById<View>(R.id.tooltip_ui_blocker)?.let { root?.removeView(it) }
    }
}
