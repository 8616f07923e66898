/*
 * Pins the constrained element to its parent's top-start corner.
 */
package app.paywall

import androidx.constraintlayout.compose.ConstrainScope

internal fun ConstrainScope.constrainBottomText() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
