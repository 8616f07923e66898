/*
 * Gives the label for a page-size choice. The three numeric ranges map to fixed digit strings, and
 * ALL maps to the text resolved for "all_button".
 */
package table

import app.options.TimeRange
import common.experiments.StringResourceProvider

class PageSizeLabelMapper(
    private val metaDataHelper: StringResourceProvider,
) {
    fun getPageSizeLabel(item: TimeRange): String {
        return when (item) {
            TimeRange.TWENTY_FOUR -> "24"
            TimeRange.TWELVE -> "12"
            TimeRange.SIX -> "6"
            TimeRange.ALL -> metaDataHelper.getStringByKey("all_button")
        }
    }
}
