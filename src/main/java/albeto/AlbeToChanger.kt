/*
 * Contract for rebinding views after a state change, given the changed paths.
 */
package albeto

import divdata.DivStateContainer
import divpath.AlbeToPath

internal interface AlbeToChanger {
    fun changeState(state: DivStateContainer.State, paths: List<AlbeToPath>)
}
