/*
 * Extension helpers that animate a View: height tweens that rewrite layout params on every frame,
 * alpha fades through ObjectAnimator, and a rotation about the view's centre that holds its end
 * angle. Each helper starts its animation at once and keeps no reference to it.
 */
package app.core2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation

fun View.animateHeight(
    newHeightDp: Int = 0,
    durationMillis: Long,
) {
    // Starts at the current height, so a view not yet laid out grows from 0; the target goes into
    // layoutParams.height unconverted.
    val anim = ValueAnimator.ofInt(this.height, newHeightDp)
    anim.interpolator = DecelerateInterpolator()
    anim.addUpdateListener { valueAnimator ->
        applyAnimatedHeight(this, valueAnimator)
    }
    anim.duration = durationMillis
    anim.start()
}

private fun applyAnimatedHeight(
    view: View,
    animation: ValueAnimator,
) {
    val layoutParams = view.layoutParams
    // ofInt yields Int values, so the cast holds; requestLayout applies the new height.
    layoutParams.height = animation.animatedValue as Int
    view.requestLayout()
}

fun View.showWithHeightAnimation(newHeightDp: Int, durationMillis: Long) {
    val valueToAnimate = intArrayOf(this.height, newHeightDp)
    // Made visible before the first frame so the growth can be seen.
    this.visibility = View.VISIBLE
    val anim = ValueAnimator.ofInt(*valueToAnimate)
    anim.addUpdateListener { valueAnimator ->
        applyShowHeightFrame(this, valueAnimator)
    }
    anim.interpolator = DecelerateInterpolator()
    anim.duration = durationMillis
    anim.start()
}

private fun applyShowHeightFrame(
    view: View,
    animation: ValueAnimator,
) {
    val layoutParams = view.layoutParams
    layoutParams.height = animation.animatedValue as Int
    view.requestLayout()
}

fun View.animateAlpha(
    alpha: Float = 1f,
    duration: Long = 400,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
) {
    // Only an end value is given, so the fade starts from the current alpha.
    val animate = ObjectAnimator.ofFloat(this, "alpha", alpha)
    animate.duration = duration
    animate.interpolator = interpolator
    animate.start()
}

fun View.fadeAlpha(
    alpha: Float = 0f,
    duration: Long = 400,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
) {
    val animate = ObjectAnimator.ofFloat(this, "alpha", alpha)
    animate.duration = duration
    animate.interpolator = interpolator
    animate.start()
}

fun View.rotateView(
    angleDegrees: Float = 180f,
    isClockwise: Boolean = true,
    durationMillis: Long,
) {
    // Clockwise runs from angleDegrees down to 0, otherwise from 0 up; the defaults run 180 to 0.
    val fromDegrees = if (isClockwise) angleDegrees else 0f
    val toDegrees = if (isClockwise) 0f else angleDegrees

    val anim = RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
    )
    anim.duration = durationMillis
    anim.interpolator = DecelerateInterpolator()
    // Keeps the final angle drawn after the animation ends; layout is unaffected.
    anim.fillAfter = true
    this.startAnimation(anim)
}
