/*
 * Measures how much of a view is on screen and builds a ViewabilityDO from that plus provider
 * flags. requestViewabiltyState stores the attached-and-focused, overlapped and WebView flags,
 * then getViewabilityPCT blocks the caller while it reads the view's visible rect, screen location
 * and screen size. Visible-rect fractions become the reported percentages, while overlap with the
 * screen edges drives the viewable flag and the position strings. The flags persist between calls,
 * so null data reuses the last ones.
 */
package tech.welraria.player.viewability.state.services

import android.graphics.Rect
import android.view.View

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

class ScrollViewStateService : ViewabilityStateInterface {

    private var attachedAndFocus = false
    private var isOverlapped = false
    private var isInWebView = false
    /**
     * Read once, when the service is created.
     */
    private val isInReactNative = PrimisUtils.isInReactNative()

    override fun requestViewabiltyState(view: View, vdo: ViewabilityDO?): ViewabilityDO? {
        vdo?.let {
            attachedAndFocus = it.attachedAndFocused
            isOverlapped = it.isOverlapped
            isInWebView = it.isInWebView
        }
        return getViewabilityPCT(view)
    }

    /**
     * runBlocking makes this synchronous: the calling thread waits until the block finishes,
     * including the main-thread hop below.
     */
    private fun getViewabilityPCT(view: View): ViewabilityDO = runBlocking {
        LoggerUtils.primisLog("getViewabilityPCT task: viewabilityPCTJob is active")

        val localVisibleRect = Rect()
        // Inside a WebView the visible rect is read on the main thread
        val localVisible = if (!isInWebView) {
            view.getLocalVisibleRect(localVisibleRect)
        } else {
            withContext(Dispatchers.Main) {
                view.getLocalVisibleRect(localVisibleRect)
            }
        }

        // An unlaid-out view reports zero size; measuring it unconstrained gives its content size,
        // so the divisions below have a denominator.
        if (view.measuredHeight <= 0 || view.measuredWidth <= 0) {
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
        }

        // Under React Native the laid-out size is used instead of the measured size.
        val totalViewHeight = if (isInReactNative) view.height else view.measuredHeight
        val totalViewWidth = if (isInReactNative) view.width else view.measuredWidth
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        val top = xy[1]
        val left = xy[0]

        val screenSize = PrimisUtils.getScreenSize()
        val mScreenWidth = screenSize[0]
        val mScreenHeight = screenSize[1]

        // Example: with a screen height of 2000, a view height of 500 and a top of -200, 300
        // pixels remain below the top edge and 500 fit above the bottom edge, so the overlap is
        // 300 and verticalPos becomes "below".
        val visibleTopVertical = max(0, top + totalViewHeight).coerceAtMost(totalViewHeight)
        val visibleBottomVertical = max(0, mScreenHeight - top).coerceAtMost(totalViewHeight)
        val isOverScreenTop = top < 0
        val isOverScreenBottom = (mScreenHeight - top) < 0
        val visibleVerticalOverlap = visibleTopVertical.coerceAtMost(visibleBottomVertical)

        val isOverLeft: Boolean
        val isOverRight: Boolean
        val visibleRightHorizontal = max(0, left + totalViewWidth).coerceAtMost(totalViewWidth)
        val visibleLeftHorizontal = max(0, mScreenWidth - left).coerceAtMost(totalViewWidth)
        // Example: with a width of 1000, a left of -1000 and a screen width of 1080, the two
        // values are 0 and 1000, so isOverLeft is true and visibleWidthPercent is 0.
        isOverLeft = visibleRightHorizontal == 0 && visibleLeftHorizontal > 0
        isOverRight = visibleRightHorizontal > 0 && visibleLeftHorizontal == 0
        val visibleHorizontalOverlap = visibleRightHorizontal.coerceAtMost(visibleLeftHorizontal)

        val visibleWidthPercent = when {
            totalViewWidth == 0 || visibleHorizontalOverlap == 0 -> 0.0
            else -> visibleHorizontalOverlap.toDouble() / totalViewWidth.toDouble()
        }

        var heightPCT: Double = localVisibleRect.height().toDouble() / totalViewHeight
        // A 0 by 0 division yields NaN, which is reported as 0.0.
        heightPCT = if (java.lang.Double.isNaN(heightPCT)) 0.0 else heightPCT
        var widthPCT: Double = localVisibleRect.width().toDouble() / totalViewWidth
        widthPCT = if (java.lang.Double.isNaN(widthPCT)) 0.0 else widthPCT

        val areaPCT = heightPCT * widthPCT
        val isShownVisible = (widthPCT > 0.0 || heightPCT > 0.0) && view.isShown
        // Viewable (1) needs the provider's attached-and-focused flag, a non-empty visible rect on
        // a shown view, and some horizontal overlap with the screen; vertical overlap is not
        // checked.
        val viewable = if (attachedAndFocus && isShownVisible && visibleWidthPercent > 0.0) 1 else 0

        val verticalPos = when {
            // A view above the screen's top reports "below" and one past its bottom reports
            // "above"; the top edge is checked first.
            isOverScreenTop -> "below"
            isOverScreenBottom -> "above"
            else -> "inside"
        }

        val horizontalPos = when {
            isOverLeft -> "left"
            isOverRight -> "right"
            else -> "inside"
        }

        createViewabiltyDataObject(viewable, localVisible, heightPCT, widthPCT, areaPCT, verticalPos, horizontalPos)
    }

    /**
     * Percentages are zeroed when getLocalVisibleRect returned false; attached and isOverlapped
     * echo the last provider data.
     */
    private fun createViewabiltyDataObject(
        viewable: Int, localVisible: Boolean, heightPCT: Double, widthPCT: Double, areaPCT: Double,
        verticalPos: String, horizontalPos: String
    ) = ViewabilityDO(
        isInView = viewable,
        verticalPCT = if (localVisible) heightPCT else 0.toDouble(),
        horizontalPCT = if (localVisible) widthPCT else 0.toDouble(),
        totalPCT = if (localVisible) areaPCT else 0.toDouble(),
        verticalPos = verticalPos,
        horizontalPos = horizontalPos,
        attached = attachedAndFocus,
        isOverlapped = isOverlapped
    )
}
