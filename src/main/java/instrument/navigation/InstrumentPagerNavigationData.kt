/*
 * Carries the values for opening an instrument pager for one instrument. Being Serializable lets
 * InstrumentNavigationDataBundleParser store it in a Bundle, and serializing then also needs the
 * list instance passed in to be serializable.
 */
package instrument.navigation

import com.quaterex.investing.data.enums.ScreenType
import java.io.Serializable

data class InstrumentPagerNavigationData(
    val instrumentId: Long,
    val instrumentName: String?,
    val instrumentScreens: List<Int>,
    val exchangeCountryId: Int?,
    val wantedScreen: ScreenType?,
    val searchTerm: String?,
    val parentScreenId: Int,
    val fromSearch: Boolean,
    val showGalvaLix: Boolean,
    val deepLinkAction: String?
) : Serializable
