/*
 * Holds a country id and two flags that are off by default.
 */
package navigation5

data class NavigationDataModel(
    val countryId: Int,
    val includeWorldWide: Boolean = false,
    val includeOnlyWithMarkets: Boolean = false
)
