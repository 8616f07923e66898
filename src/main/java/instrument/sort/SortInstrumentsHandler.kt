/*
 * Reducer for sort clicks on the loaded fair-value screen. Each click moves the sort direction one
 * step through a cycle and rebuilds the sorted list from the full instrument list, which itself is
 * never reordered. The new direction and the sorted list are written back in one state copy, and
 * no follow-up action is returned.
 */
package instrument.sort

import kotlinx.collections.immutable.toImmutableList
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.state5.Direction
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.InstrumentData as InstrumentData2
import app.state5.LoadState.SuccessState
import kotlin.reflect.KClass

public class SortInstrumentsHandler :
    Reducer<FairValueAction.SortClicked, SuccessState, FairValueAction, FairValueEffect> {
    override val actionClass: KClass<FairValueAction.SortClicked> = FairValueAction.SortClicked::class

    public override suspend fun process(
        action: FairValueAction.SortClicked,
        state: SuccessState,
    ): Result<SuccessState, FairValueAction, FairValueEffect> {
        // The cycle runs NONE → UP → DOWN → NONE. For example, three clicks starting from NONE
        // bring the list back to its unsorted order.
        val direction = when (state.data.sortType) {
            Direction.UP -> Direction.DOWN
            Direction.DOWN -> Direction.NONE
            Direction.NONE -> Direction.UP
        }

        // UP orders instruments by fair value from highest to lowest, and DOWN from lowest to
        // highest. NONE reuses the full list's original order. sortedWith is stable, so
        // instruments with equal fair values keep their original relative order.
        val sortedInstruments = when (direction) {
            Direction.UP -> state.data.instruments.sortedWith(DescendingComparator)
            Direction.DOWN -> state.data.instruments.sortedWith(AscendingComparator)
            Direction.NONE -> state.data.instruments
        }

        return this.result(state = state.copy(data = state.data.copy(sortType = direction, sortedInstruments = sortedInstruments.toImmutableList())), null)
    }

    private object AscendingComparator : Comparator<InstrumentData2> {
        override fun compare(
            o1: InstrumentData2,
            o2: InstrumentData2,
        ): Int = compareValues(o1.fairValue.value, o2.fairValue.value)
    }

    private object DescendingComparator : Comparator<InstrumentData2> {
        override fun compare(
            o1: InstrumentData2,
            o2: InstrumentData2,
        ): Int = compareValues(o2.fairValue.value, o1.fairValue.value)
    }
}
