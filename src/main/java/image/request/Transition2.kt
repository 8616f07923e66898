/*
 * A transition contract built from a DrawableTarget; DEFAULT creates direct transitions, with no
 * animation.
 */
package image.request

import coil.request.ImageResult

interface Transition2 {
    fun transition()
    fun interface Factory {
        fun create(target: DrawableTarget, result: ImageResult): Transition2

        companion object {
            @JvmField
            val DEFAULT: Factory = DirectTransition.DirectTransitionFactory()
        }
    }
}
