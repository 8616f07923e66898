/*
 * Builds the first screen state for an instrument from any prior State. A failed statistics fetch
 * yields State.Error with nothing else read. On success, the compact mode flag decides the visible
 * list and which buttons appear, while the full list is kept for expansion.
 */
package keystatistics5

import app.monitoring.Result
import app.mvi.Reducer
import keystatistics.model.Action2
import keystatistics.model.Effect
import keystatistics.model.State
import keystatistics.usecase2.CompactModeChecker
import keystatistics.usecase2.GetBasicKeyStatisticsUseCase
import keystatistics.usecase2.KeyStatisticsCompactor

/**
 * Формирует начальное состояние. Зависимостей всего три: загрузка данных, чтение флага
 * компакт режима и компактор списка статистики.
 */
class InitialLoadReducer(
    private val getBasicKeyStatisticsUseCase: GetBasicKeyStatisticsUseCase,
    private val getCompactModeStatusUseCase: CompactModeChecker,
    private val getCompactItemsUseCase: KeyStatisticsCompactor,
) : Reducer<Action2.InitialLoad, State, Action2, Effect> {

    override val actionClass = Action2.InitialLoad::class

    override suspend fun process(action: Action2.InitialLoad, state: State): Reducer.Result<State, Action2, Effect> =
        when(val result = getBasicKeyStatisticsUseCase.execute(action.instrumentId)) {
            is Result.Failure -> Reducer.Result(state = State.Error)
            is Result.Success -> {
                // Read only after a successful fetch, so a failure never queries the flag.
                val isCompactMode = getCompactModeStatusUseCase.isCompactMode()
                // In compact mode starts collapsed: visibleItems holds the compacted list while items keeps the
                // full list for later expansion.
                Reducer.Result(
                    state = State.Loaded(
                        instrumentId = action.instrumentId,
                        items = result.value.items,
                        visibleItems = if (isCompactMode) getCompactItemsUseCase.compact(result.value.items) else result.value.items,
                        isExpanded = false,
                        hasFinancialDataButton = result.value.hasFinancialTab && isCompactMode,
                        hasShowMoreButton = isCompactMode,
                    )
                )
            }
        }
}
