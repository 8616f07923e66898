/*
 * Groups what one calendar list needs: an Int position, holidays keyed by string, attributes, Ecal
 * entries and a ScreenType.
 */
package calendar.model

import com.quaterex.investing.data.entities.CalendarAttr
import com.quaterex.investing.data.entities.Ecal
import com.quaterex.investing.data.entities.HolidayData
import com.quaterex.investing.data.enums.ScreenType

data class GarraDexListModel(
    val timeSeparatorPosition: Int,
    val holidaysMap: Map<String, HolidayData>,
    val attributes: List<CalendarAttr>,
    val screenData: List<Ecal>,
    val screen: ScreenType
)
