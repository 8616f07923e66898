/*
 * Recomputes sortedInstruments for a loaded screen from sortType and showFairValuePercent, leaving
 * instruments itself in its original order. Items whose fairValue.type is UNKNOWN are split off
 * first and appended after the sorted rest. The four nested comparators supply the orderings: two
 * compare fairValue.value and two compare the ordinal of fairValue.type. The result passes null as
 * its second value.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.InstrumentData
import instrument.screen2.ItemStatus
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState
import instrument.screen2.Trend
import kotlinx.collections.immutable.toImmutableList

internal class SortItemsReducer :
    Reducer<ScreenEvent.Sort, ScreenState.Success, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.Sort::class

    override suspend fun process(
        action: ScreenEvent.Sort,
        state: ScreenState.Success
    ): Reducer.Result<ScreenState.Success, ScreenEvent, NavigationEffect> {
        // Both filters keep list order, so the unknown items keep their original relative order at
        // the end.
        val unknown = state.data.instruments.filter { it.fairValue.type == ItemStatus.UNKNOWN }
        val others = state.data.instruments.filter { it.fairValue.type != ItemStatus.UNKNOWN }
        // When sorting, items with an unknown status are always placed last
        val sorted = state.data.run {
            when (sortType) {
                // UP with showFairValuePercent false sorts by fairValue.value from high to low, so
                // 5, -2, 3 becomes 5, 3, -2; with it true, UP sorts by type ordinal from low to
                // high. sortedWith is stable, so ties keep their input order.
                Trend.UP -> (if (!showFairValuePercent) others.sortedWith(FairValueChangeDescComparator()) else others.sortedWith(
                    FairValueValueAscComparator()
                )) + unknown

                Trend.DOWN -> (if (!showFairValuePercent) others.sortedWith(FairValueChangeAscComparator()) else others.sortedWith(
                    FairValueValueDescComparator()
                )) + unknown

                // NONE returns the unsorted list as is, so in this case UNKNOWN items are not
                // moved to the end.
                Trend.NONE -> {
                    instruments
                }
            }
        }

        return result(
            state.copy(
                data = state.data.copy(sortedInstruments = sorted.toImmutableList())
            ),
            null
        )
    }

    class FairValueValueDescComparator : Comparator<InstrumentData> {
        override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
            return compareValues(
                o2.fairValue.type.ordinal,
                o1.fairValue.type.ordinal
            )
        }
    }

    class FairValueChangeAscComparator : Comparator<InstrumentData> {
        override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
            return compareValues(
                o1.fairValue.value,
                o2.fairValue.value
            )
        }
    }

    class FairValueValueAscComparator : Comparator<InstrumentData> {
        override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
            return compareValues(
                o1.fairValue.type.ordinal,
                o2.fairValue.type.ordinal
            )
        }
    }

    class FairValueChangeDescComparator : Comparator<InstrumentData> {
        override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
            return compareValues(
                o2.fairValue.value,
                o1.fairValue.value
            )
        }
    }
}
