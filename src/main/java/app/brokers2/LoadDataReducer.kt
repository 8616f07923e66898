/*
 * Loads the broker list for a LoadData event and maps the use case result onto screen state. A
 * failure becomes BrokerState.Error, and a success becomes BrokerState.Loaded holding the brokers
 * after an analytics view event is sent.
 */
package app.brokers2

import app.talveria.LoadBrokersListUseCase
import app.mvi.Reducer
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState
import talveria.analytics.TalveRiaAnalytics
import kotlin.reflect.KClass

internal class LoadDataReducer(
        private val loadBrokersListUseCase: LoadBrokersListUseCase,
        private val analytics: TalveRiaAnalytics
) : Reducer<BrokerEvent.LoadData, BrokerState, BrokerEvent, BrokerNavigation> {
    override val actionClass: KClass<BrokerEvent.LoadData>
        get() = BrokerEvent.LoadData::class

    override suspend fun process(
            action: BrokerEvent.LoadData,
            state: BrokerState
    ): Reducer.Result<BrokerState, BrokerEvent, BrokerNavigation> {
        // The failure branch sends no analytics and replaces whatever state was there, loaded or
        // not.
        return when (val result = loadBrokersListUseCase.load()) {
            is app.monitoring.Result.Failure -> Reducer.Result(
                    state = BrokerState.Error
            )
            is app.monitoring.Result.Success -> {
                val brokers = result.value
                // Sends every loaded broker id in list order before the Loaded state is returned;
                // an empty list sends an empty id list.
                analytics.trackOnTalveRiaViewVisible(action.instrumentId, brokers.map { it.id })
                Reducer.Result(
                        state = BrokerState.Loaded(brokers)
                )
            }
        }
    }
}
