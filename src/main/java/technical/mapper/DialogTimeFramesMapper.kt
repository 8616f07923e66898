/*
 * Returns the timeframes absent from the main list, sorted as numbers when every entry parses as a
 * Long.
 */
package technical.mapper

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

class DialogTimeFramesMapper {
    fun filterDialogTimeFrames(timeFramesList: ImmutableList<String>, mainTimeFramesList: ImmutableList<String>): ImmutableList<String> {
        var dialogTimeFramesList = timeFramesList
            .filter { it !in mainTimeFramesList }
        try {
            // A non-numeric entry makes toLong throw inside the comparator, and the catch then
            // keeps the filtered list in its input order.
            dialogTimeFramesList = dialogTimeFramesList.sortedWith(TimeFrameComparator())
        } catch (ignored: Exception) {
            // prevent crash if the timeFrames are not numbers
        }
        return dialogTimeFramesList.toImmutableList()
    }

    class TimeFrameComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return o1.toLong().compareTo(o2.toLong())
        }
    }
}
