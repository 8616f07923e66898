/*
 * User actions on an instrument screen; each variant carries the model part it acts on.
 */
package app.fairvalue.state

sealed interface InstrumentAction {
    data class Share(val data: InstrumentModel.Share) : InstrumentAction
    data class AddEarningAlert(val earning: InstrumentModel.Earning) : InstrumentAction
    data class ViewEarnings(val earning: InstrumentModel.Earning) : InstrumentAction
    data object CloseEarning : InstrumentAction
}
