/*
 * Builds the short timeframe list for the main UI: the first three timeframes, plus the active one
 * appended if it is not among them, otherwise the first four.
 */
package technical.mapper

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

class MainTimeFramesMapper {
    fun getMainTimeFrames(timeFramesList: ImmutableList<String>, activeTimeFrame: String): ImmutableList<String> {
        val mainTimeFramesList = timeFramesList.take(3)
        return (if (activeTimeFrame !in mainTimeFramesList) {
            (mainTimeFramesList + activeTimeFrame)
        } else {
            timeFramesList.take(4)
        }).toImmutableList()
    }
}
