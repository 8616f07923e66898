/*
 * Wraps a list of option rows with marker rows: at the two edges, rows for loading more or jumping
 * to the other end, and a loading row at one edge. Each method builds a new list and leaves the
 * input list untouched, except that addLoadedCounters returns the input itself when it adds
 * nothing. Marker ids are fixed by position: -1 at the top, -2 at the bottom, and -3 for the
 * loading row.
 */
package table

import app.options.EdgePosition
import app.options.GoToBottomRowModel
import app.options.GoToTopRowModel
import app.options.IdentifiedRowModel
import app.options.LoadMoreBottomRowModel
import app.options.LoadMoreTopRowModel
import app.options.LoadedCounterModel
import app.options.LoadingRowModel
import app.options.TimeRange
import options.data.OptionRowConfigPreferences

internal class RowsLoadingDecorator(
    private val rowsSettingsRepository: OptionRowConfigPreferences
) {

    private fun addLoadingCounters(
        data: List<IdentifiedRowModel>,
        loadedCounterModel: LoadedCounterModel
    ) = mutableListOf<IdentifiedRowModel>().apply {
        // A top total of zero means nothing more lies above, so the first row jumps to the bottom
        // instead. For example, topTotal 0 gives GoToBottomRowModel(-1), while topTotal 40 with
        // topLoaded 20 gives LoadMoreTopRowModel(-1, 40, 20).
        if (loadedCounterModel.topTotal == 0) {
            add(GoToBottomRowModel(-1))
        } else {
            add(
                LoadMoreTopRowModel(
                    -1,
                    loadedCounterModel.topTotal,
                    loadedCounterModel.topLoaded
                )
            )
        }

        addAll(data)

        // The bottom mirrors the top: a zero bottomTotal gives a jump to the top, otherwise a
        // load-more row, both with id -2.
        if (loadedCounterModel.bottomTotal == 0) {
            add(GoToTopRowModel(-2))
        } else {
            add(
                LoadMoreBottomRowModel(
                    -2,
                    loadedCounterModel.bottomTotal,
                    loadedCounterModel.bottomLoaded
                )
            )
        }
    }

    /**
     * Edge rows are added only when the stored row config is ALL; for any other time range the
     * input list is returned as is.
     */
    fun addLoadedCounters(
        data: List<IdentifiedRowModel>,
        loadedCounterModel: LoadedCounterModel
    ) = if (rowsSettingsRepository.getRowConfig() == TimeRange.ALL) {
        addLoadingCounters(data, loadedCounterModel)
    } else {
        data
    }

    fun addTypeDataLoading(
        data: List<IdentifiedRowModel>,
        typeDataLoading: EdgePosition
    ) = mutableListOf<IdentifiedRowModel>().apply {
        // The loading row uses id -3 at either edge.
        when (typeDataLoading) {
            EdgePosition.TOP -> {
                add(LoadingRowModel(-3))
                addAll(data)
            }
            EdgePosition.BOTTOM -> {
                addAll(data)
                add(LoadingRowModel(-3))
            }
        }
    }
}
