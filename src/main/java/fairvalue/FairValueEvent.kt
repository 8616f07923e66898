/*
 * User actions on the fair value strip; clicks and dismissals also carry the fair value shown.
 */
package fairvalue

sealed interface FairValueEvent {
    data class StripClicked(val instrument: InstrumentModel, val fairValue: FairValueModel) : FairValueEvent
    data class FaqClicked(val instrument: InstrumentModel) : FairValueEvent
    data class StripDismissed(val instrument: InstrumentModel, val fairValue: FairValueModel) : FairValueEvent

}
