/*
 * Handles UpdateChartAxisMetric by writing the chosen metric into whichever of the model's three
 * axis fields the action names, leaving the other two untouched.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.AxisType
import app.galvalix.model.GalvaLixState
import kotlin.reflect.KClass

/**
 * Sets the selected metric on the given axis of the GalvaLixModel
 */
class ChangeAxisReducer: Reducer<ChartAction.UpdateChartAxisMetric, GalvaLixState.Success, ChartAction, ChartEvent>
{

    override val actionClass: KClass<ChartAction.UpdateChartAxisMetric> = ChartAction.UpdateChartAxisMetric::class

    override suspend fun process(action: ChartAction.UpdateChartAxisMetric,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>
    {
        // The when is an expression with one branch per AxisType value and no else, so a new
        // AxisType value fails to compile until it gets a branch here.
        val model = when (action.axisType)
        {
            AxisType.X_AXIS -> state.galvaLixModel.copy(xAxis = action.selectedMetric)
            AxisType.Y_AXIS -> state.galvaLixModel.copy(yAxis = action.selectedMetric)
            AxisType.WEIGHT_AXIS -> state.galvaLixModel.copy(weightAxis = action.selectedMetric)
        }
        // No follow-up action is passed, so this reducer does not itself trigger a reload for the
        // new metric.
        return next(GalvaLixState.Success(model), null)
    }
}
