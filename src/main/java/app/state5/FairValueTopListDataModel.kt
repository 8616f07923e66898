/*
 * Immutable state for one country's fair value top list, holding the instruments list beside a
 * separate sortedInstruments list and the sort direction; isLoading defaults to false.
 */
package app.state5

import kotlinx.collections.immutable.ImmutableList

data class FairValueTopListDataModel(
    val sortType: Direction,
    val instruments: ImmutableList<InstrumentData>,
    val sortedInstruments: ImmutableList<InstrumentData>,
    val countryData: CountryData,
    val isLoading: Boolean = false,
)
