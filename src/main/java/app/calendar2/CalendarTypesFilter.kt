package app.calendar2

import com.quaterex.investing.data.enums.CalendarTypes
import common.experiments.StringResourceSource

/**
 * Filters [CalendarTypes] to those whose metadata is available.
 *
 * @param metaDataApi Provides access to the metadata.
 */
class CalendarTypesFilter(
    private val metaDataApi: StringResourceSource,
) {

    /**
     * Returns only the [CalendarTypes] that have metadata available.
     */
    fun getAvailableTypes(): List<CalendarTypes> = CalendarTypes.values().filter { hasMetaData(it.mmtResource) }

    /**
     * A type is kept only if its resource id resolves to a non-null string. Enum declaration order
     * is preserved.
     */
    private fun hasMetaData(keyInt: Int) =
        metaDataApi.findStringById(keyInt) != null
}
