package app.work.constraints

import work.storage.PairAttributesData

/**
 * Receives a work item's new constraint state each time that state changes.
 */
interface ConstraintsCallback {
    fun onConstraintsStateChanged(workSpec: PairAttributesData, state: ConstraintState)
}
