/*
 * Handles a show-all click by logging it to analytics for the instrument, then returning the
 * unchanged state with an OpenBrokers navigation event.
 */
package app.brokers2

import app.mvi.Reducer
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState
import talveria.analytics.TalveRiaAnalytics
import kotlin.reflect.KClass

internal class ReportViewReducer(
        private val analytics: TalveRiaAnalytics
) : Reducer<BrokerEvent.ShowAllClick, BrokerState, BrokerEvent, BrokerNavigation> {
    override val actionClass: KClass<BrokerEvent.ShowAllClick>
        get() = BrokerEvent.ShowAllClick::class

    override suspend fun process(
            action: BrokerEvent.ShowAllClick,
            state: BrokerState
    ): Reducer.Result<BrokerState, BrokerEvent, BrokerNavigation> {
        // The state is returned as given, so only the navigation event carries the outcome of the
        // click.
        analytics.trackOnShowAllClicked(action.instrumentId)
        return Reducer.Result(
                state = state,
                event = BrokerNavigation.OpenBrokers
        )
    }
}
