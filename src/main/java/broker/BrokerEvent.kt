/*
 * Sealed set of broker-screen events: a header click, a data-load request, an item click and a
 * show-all click, each tagged with its instrument id.
 */
package broker

internal sealed interface BrokerEvent {
    data class HeaderClick(
        val instrumentId: Long,
    ) : BrokerEvent

    data class LoadData(
        val instrumentId: Long,
    ) : BrokerEvent

    data class ItemClick(
        val instrumentId: Long,
        val id: Int,
        val url: String,
    ) : BrokerEvent

    data class ShowAllClick(
        val instrumentId: Long,
    ) : BrokerEvent
}
