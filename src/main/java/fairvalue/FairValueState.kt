/*
 * States of a fair value load, where only Success carries a model to show.
 */
package fairvalue

sealed interface FairValueState {
    object Loading : FairValueState
    object Error : FairValueState
    object Empty : FairValueState
    data class Success(val model: FairValueModel) : FairValueState
    object Unavailable : FairValueState

}
