/*
 * Closed set of screen states: success carrying models, locked with a visibility flag, error, or
 * loading, so a `when` over it can cover every case.
 */
package fairvalue4

sealed interface FairValueState {
    /**
     * Overridden toString prints the shorter label Success while still listing the models.
     */
    data class SuccessState(val models: List<ObveDexModel>) : FairValueState {
        override fun toString(): String {
            return "Success(models=$models)"
        }
    }
    data class LockedState(val isVisible: Boolean) : FairValueState
    data object ErrorState : FairValueState {
        override fun toString(): String {
            return "Error"
        }
    }
    data object LoadingState : FairValueState {
        override fun toString(): String {
            return "Loading"
        }
    }
}
