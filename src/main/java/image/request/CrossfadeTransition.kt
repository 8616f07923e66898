/*
 * Builds and runs crossfade transitions from the target's current drawable to an image result's
 * drawable. The factory chooses the transition: a result that is not a SuccessResult, or one
 * served from the memory cache, goes to the default direct transition. Any other success gets a
 * crossfade with the configured duration and intrinsic-size preference.
 */
package image.request

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * A [Transition2] that animates between the current [DrawableTarget] drawable and
 * resulting drawable by applying a crossfade animation.
 */
class CrossfadeTransition(
    private val target: DrawableTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean,
) : Transition2 {

    init {
        // The constructor can be called without the factory, so the duration is checked here as
        // well.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true except for a successful result whose placeholder was cached.
        val crossfadeDrawable = CrossfadeDrawable(
            target.drawable,
            result.drawable,
            result.request.scale,
            durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize
        )

        // ImageResult has only these two subtypes, so every result reaches the target.
        when (result) {
            is SuccessResult -> target.onSuccess(crossfadeDrawable)
            is ErrorResult -> target.onError(crossfadeDrawable)
        }
    }

    class CrossfadeFactory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false,
    ) : Transition2.Factory {

        init {
            // Zero or negative durations are rejected as soon as the factory is built, before any
            // transition is created.
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: DrawableTarget, result: ImageResult): Transition2 {
            if (result !is SuccessResult) {
                return Transition2.Factory.DEFAULT.create(target, result)
            }

            // Results served from the memory cache are shown without a crossfade
            if (result.dataSource == DataSource.MEMORY_CACHE) {
                return Transition2.Factory.DEFAULT.create(target, result)
            }

            return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality compares both settings, so factories built with the same values are
            // interchangeable.
            return other is CrossfadeFactory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        /**
         * For example, the defaults give 100 * 31 + 1237 = 4337, since false hashes to 1237.
         */
        override fun hashCode(): Int = durationMillis * 31 + preferExactIntrinsicSize.hashCode()
    }
}
