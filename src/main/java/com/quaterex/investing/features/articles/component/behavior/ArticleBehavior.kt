/*
 * Ties vertical nested scrolling inside a CoordinatorLayout to two views in the action bar's
 * custom view, a screen title and a content title. On pre-scroll it finds the refresh and scroll
 * views through the ids a subclass supplies, records the vertical gap between the titles, and
 * copies the refresh view's text into an empty content title. On scroll it shifts both titles by
 * the consumed distance: scrolling content up slides them up until the content title reaches 0,
 * and scrolling back near the top slides them down until the recorded gap is restored.
 */
package com.quaterex.investing.features.articles.component.behavior

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.crypto.currency.R
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.activities.base.BaseActivity

abstract class ArticleBehavior(
    private val context: Context,
    attributeSet: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    private var refreshView: TextViewExtended? = null
    private var screenTitle: View? = null
    private var contentTitle: TextViewExtended? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Stays -1 until both title views are found, then holds the content title's y minus the screen
     * title's y at the moment they are resolved.
     */
    private var titleOffset = -1f

    abstract fun getRefreshViewId(): Int

    abstract fun getScrollViewId(): Int

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean = nestedScrollAxes == View.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {

        // Resolve the views on first use or while the refresh view still carries the refresh tag
        if (refreshView == null || refreshView?.tag == "TAG_REFRESH_VIEW") {
            refreshView = coordinatorLayout.findViewById(getRefreshViewId())
            scrollView = coordinatorLayout.findViewById(getScrollViewId())
            // Without a support action bar the whole method returns here, so the content title is
            // not filled either.
            val actionBar = (coordinatorLayout.context as BaseActivity).supportActionBar ?: return
            actionBar.customView?.let {
                screenTitle = it.findViewById(R.id.screen_title)
                contentTitle = it.findViewById(R.id.content_title)
                if (contentTitle != null && screenTitle != null) {
                    // For example, a content title at y 48 and a screen title at y 0 give
                    // titleOffset 48.
                    titleOffset = contentTitle!!.y - screenTitle!!.y
                }
            }
        }

        if (TextUtils.isEmpty(contentTitle?.text) && contentTitle != null) {
            contentTitle?.text = refreshView?.text
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        if (screenTitle == null || contentTitle == null) {
            return
        }
        // Subtracting the consumed distance means a positive dyConsumed moves both titles up.
        val position = contentTitle!!.y - dyConsumed
        val button = screenTitle!!.y - dyConsumed
        if (dyConsumed > 0) {
            if (contentTitle!!.y > 0) {
                var newPosition = position
                var newButton = button
                // With offset 48, content title at 10 and dyConsumed 20, position is -10, so the
                // content title is pinned at 0 and the screen title at -48.
                if (position < 0) {
                    newButton = -1 * titleOffset
                    newPosition = 0f
                }
                contentTitle!!.y = newPosition
                screenTitle!!.y = newButton
                contentTitle!!.requestLayout()
                screenTitle!!.requestLayout()
            }
        } else if (screenTitle!!.y < 0 && scrollView!!.scrollY.toDouble() <= refreshView!!.height * 1.5) {
            var newPosition = position
            var newButton = button
            // Clamping at titleOffset puts the screen title back at 0 and restores the recorded
            // gap.
            if (position > titleOffset) {
                newPosition = titleOffset
                newButton = 0f
            }
            contentTitle!!.y = newPosition
            screenTitle!!.y = newButton
            contentTitle!!.requestLayout()
            screenTitle!!.requestLayout()
        }
    }
}
