/*
 * Models targeting data as loading, error, or loaded with an immutable map of parameter names to
 * values.
 */
package app.targeting

import kotlinx.collections.immutable.ImmutableMap

sealed interface TargetingState {
    /**
     * The toString overrides print Loading and Error instead of the default object names.
     */
    data object LoadingState : TargetingState {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object ErrorState : TargetingState {
        override fun toString(): String {
            return "Error"
        }
    }

    data class LoadedState(val targetingParameters: ImmutableMap<String, String>) : TargetingState {
        override fun toString(): String {
            return "Loaded(targetingParameters=$targetingParameters)"
        }
    }
}
