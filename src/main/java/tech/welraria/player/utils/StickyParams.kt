/*
 * Turns sticky-placement strings into layout for a floating player and its close button, setting
 * gravity and margins on FrameLayout.LayoutParams and writing pixel coordinates into caller-owned
 * IntArrays ordered left, top, right, bottom. The two sticky parsers write coordinates only when
 * retriedAttacheToDom is true, and they change nothing for a null containerView or an unmatched
 * mode string. parseVStickyParams replaces gravity while parseHStickyParams ORs into it, so the
 * vertical call must come first to keep both. parseCloseButtonParams reads the player's left or
 * right slot, which parseHStickyParams fills.
 */
package tech.welraria.player.utils

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import tech.welraria.player.extensions.toPx

object StickyParams {
    class hSticky {
        companion object {
            const val left: String = "left"
            const val middle: String = "middle"
            const val right: String = "right"
            const val stretch: String = "streach"

            /**
             * hStickyLeftMarginInPx supplies the side gap and hStickyRightMarginInPx the player
             * span used in the coordinates; each is cut with toInt() before toPx(), so 12.9 counts
             * as 12.
             */
            fun parseHStickyParams(
                hSticky: String,
                hStickyLeftMarginInPx: Double,
                hStickyRightMarginInPx: Double,
                floatingPlayerWidth: Int,
                flp: FrameLayout.LayoutParams,
                floatingPlayerPositionArray: IntArray,
                retriedAttacheToDom: Boolean,
                containerView: View?
            ) {
                containerView?.also {
                    when (hSticky) {
                        // Both margins come from the left value; if toPx() of it gives 32, a
                        // floatingPlayerWidth of 1080 yields width 1016.
                        stretch -> {
                            flp.gravity = flp.gravity or Gravity.CENTER_HORIZONTAL
                            flp.leftMargin = hStickyLeftMarginInPx.toInt().toPx()
                            flp.rightMargin = hStickyLeftMarginInPx.toInt().toPx()
                            flp.width = floatingPlayerWidth - hStickyLeftMarginInPx.toInt().toPx() * 2
                            // Coordinates run from the container's left plus the gap to its right
                            // minus the gap, matching the stretched width.
                            if (retriedAttacheToDom) {
                                floatingPlayerPositionArray[0] = it.left + flp.leftMargin //left
                                floatingPlayerPositionArray[2] = it.right - flp.rightMargin //right
                            }
                        }
                        middle -> {
                            flp.gravity = flp.gravity or Gravity.CENTER_HORIZONTAL
                            flp.leftMargin = hStickyLeftMarginInPx.toInt().toPx()
                            flp.rightMargin = hStickyLeftMarginInPx.toInt().toPx()
                            if (retriedAttacheToDom) {
                                // The span is centred on half the container width: width 1000 and
                                // span 400 give left 300 and right 700, and integer division drops
                                // the half on odd spans.
                                floatingPlayerPositionArray[0] = it.width / 2 - hStickyRightMarginInPx.toInt().toPx() / 2
                                floatingPlayerPositionArray[2] =
                                    floatingPlayerPositionArray[0] + hStickyRightMarginInPx.toInt().toPx()
                            }
                        }
                        left -> {
                            flp.gravity = flp.gravity or Gravity.LEFT
                            flp.leftMargin = hStickyLeftMarginInPx.toInt().toPx()
                            if (retriedAttacheToDom) {
                                // With container left 0, gap 16 and span 400 after toPx(), the
                                // left edge is 16 and the right 416.
                                floatingPlayerPositionArray[0] = it.left + flp.leftMargin //left
                                floatingPlayerPositionArray[2] =
                                    floatingPlayerPositionArray[0] + hStickyRightMarginInPx.toInt().toPx()
                            }
                        }
                        right -> {
                            flp.gravity = flp.gravity or Gravity.RIGHT
                            flp.rightMargin = hStickyLeftMarginInPx.toInt().toPx()
                            if (retriedAttacheToDom) {
                                // The right margin also comes from hStickyLeftMarginInPx; with
                                // container right 1080, margin 16 and span 400, the right edge is
                                // 1064 and the left 664.
                                floatingPlayerPositionArray[2] = it.right - flp.rightMargin //right
                                floatingPlayerPositionArray[0] =
                                    floatingPlayerPositionArray[2] - hStickyRightMarginInPx.toInt().toPx() //left
                            }
                        }
                    }
                }
            }
        }
    }

    class vSticky {
        companion object {
            const val top: String = "top"
            const val bottom: String = "bottom"

            /**
             * vStickyTopMarginInPX is the gap from the chosen edge and vStickyBottomMarginInPX the
             * player height. Player gravity is replaced, not combined, so horizontal bits already
             * on flp are lost.
             */
            fun parseVStickyParams(
                vSticky: String,
                vStickyTopMarginInPX: Double,
                vStickyBottomMarginInPX: Double,
                flp: FrameLayout.LayoutParams,
                cBtnFlp: FrameLayout.LayoutParams,
                floatingPlayerPositionArray: IntArray,
                closeButtonPositionArray: IntArray,
                retriedAttacheToDom: Boolean,
                containerView: View?
            ) {
                containerView?.also {
                    when (vSticky) {
                        bottom -> {
                            flp.gravity = Gravity.BOTTOM
                            flp.bottomMargin =
                                vStickyTopMarginInPX.toInt().toPx()
                            cBtnFlp.gravity = Gravity.BOTTOM
                            // The close-button margin is gap plus height plus (4).toPx(), so its
                            // bottom edge sits (4).toPx() above the player's top; its gravity is
                            // replaced too.
                            cBtnFlp.bottomMargin =
                                vStickyTopMarginInPX.toInt()
                                    .toPx() + vStickyBottomMarginInPX.toInt()
                                    .toPx() + (4).toPx()
                            if (retriedAttacheToDom) {
                                // Example: container bottom 800, gap 16 and height 200 give player
                                // bottom 784, top 584 and close-button bottom 584 - (4).toPx().
                                floatingPlayerPositionArray[3] = it.bottom - flp.bottomMargin //bottom
                                floatingPlayerPositionArray[1] =
                                    floatingPlayerPositionArray[3] - vStickyBottomMarginInPX.toInt().toPx() //top
                                closeButtonPositionArray[3] =
                                    floatingPlayerPositionArray[1] - (4).toPx() //bottom
                            }
                        }
                        top -> {
                            flp.gravity = Gravity.TOP
                            flp.topMargin =
                                vStickyTopMarginInPX.toInt().toPx()
                            cBtnFlp.gravity = Gravity.TOP
                            // The margin sum mirrors the bottom case, so the button hangs below
                            // the player instead of over it.
                            cBtnFlp.topMargin =
                                vStickyTopMarginInPX.toInt()
                                    .toPx() + vStickyBottomMarginInPX.toInt()
                                    .toPx() + (4).toPx()
                            if (retriedAttacheToDom) {
                                // Mirror of bottom: top is container top + gap, bottom is top +
                                // height, and close-button top is player bottom + (4).toPx().
                                floatingPlayerPositionArray[1] = it.top + flp.topMargin //top
                                floatingPlayerPositionArray[3] =
                                    floatingPlayerPositionArray[1] + vStickyBottomMarginInPX.toInt().toPx() //bottom
                                closeButtonPositionArray[1] =
                                    floatingPlayerPositionArray[3] + (4).toPx() //top
                            }
                        }
                    }
                }
            }
        }
    }

    class CloseButtonPosition {
        companion object {
            const val left: String = "left"
            const val right: String = "right"

            /**
             * Only the exact string "left" takes the left branch; "right" and any unknown value
             * take the right one. Each branch zeroes the opposite margin so a value from an
             * earlier call does not remain, and it writes one slot of closeButtonPositionArray
             * from the matching player edge.
             */
            fun parseCloseButtonParams(
                closeBtnPos: String,
                cBtnFlp: FrameLayout.LayoutParams,
                closeButtonPositionArray: IntArray,
                floatingPlayerPositionArray: IntArray
            ) {
                if (closeBtnPos == left) {
                    (4).toPx().also {
                        cBtnFlp.leftMargin = it
                        cBtnFlp.rightMargin = 0
                        // The button's left edge is the player's left edge moved inward by the
                        // same inset.
                        closeButtonPositionArray[0] = floatingPlayerPositionArray[0] + it//left
                    }

                } else {
                    cBtnFlp.leftMargin = 0
                    (4).toPx().also {
                        cBtnFlp.rightMargin = it
                        // With player right 1064, the button's right edge is 1064 minus
                        // (4).toPx().
                        closeButtonPositionArray[2] = floatingPlayerPositionArray[2] - it //right
                    }
                }
            }
        }
    }
}
