/*
 * Represents the instrument screen as one of three states (loading, loaded or error), each
 * carrying the instrument id, so any state can report which instrument it belongs to.
 */
package app.instrument.contract

import app.errorstate.ErrorType
import kotlinx.collections.immutable.ImmutableList

sealed interface InstrumentState {
    val instrumentId: Long

    data class Loading(override val instrumentId: Long) : InstrumentState

    /**
     * The dialog and deep link default to null, and the info section starts expanded unless told
     * otherwise.
     */
    data class Loaded(
        override val instrumentId: Long,
        val instrument: InstrumentInfoModel,
        val topAppBarModel: InstrumentTopAppBarModel,
        val tabs: ImmutableList<InstrumentTabModel>,
        val selectedPageIndex: Int,
        val isInfoCollapsed: Boolean = false,
        val dialog: NotificationStatus? = null,
        val deepLink: String? = null,
    ) : InstrumentState

    data class Error(
        override val instrumentId: Long,
        val errorType: ErrorType
    ) : InstrumentState
}
