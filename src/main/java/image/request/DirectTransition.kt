/*
 * Delivers an image result to its target at once, with no animation. Its factory holds no state,
 * so all its instances are equal, and it serves as Transition2.Factory.DEFAULT.
 */
package image.request

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * A [Transition2] that immediately shows the result by calling [DrawableTarget.onSuccess] or [DrawableTarget.onError].
 */
class DirectTransition(
    private val target: DrawableTarget,
    private val result: ImageResult
) : Transition2 {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class DirectTransitionFactory : Transition2.Factory {
        override fun create(target: DrawableTarget, result: ImageResult) = DirectTransition(target, result)

        /**
         * Any two instances compare equal because the factory holds no configuration.
         */
        override fun equals(other: Any?) = other is DirectTransitionFactory
        /**
         * The hash depends only on the class, which keeps it consistent with equals.
         */
        override fun hashCode() = DirectTransitionFactory::class.java.hashCode()
    }
}
