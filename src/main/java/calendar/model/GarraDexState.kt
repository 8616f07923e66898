/*
 * Models three states: Idle and Empty carry nothing, while Loaded carries a Screen with its list
 * model.
 */
package calendar.model

import com.quaterex.investing.data.entities.Screen

sealed interface GarraDexState{

    object Idle : GarraDexState

    data class Loaded(
        val data: Screen,
        val evensData: GarraDexListModel
    ) : GarraDexState

    object Empty : GarraDexState
}
