/*
 * Defines a closed set of immutable calendar row models for earnings, IPO, economic and dividend
 * events. Each variant pairs required label texts with optional values and styling, so only the
 * labels must be given when one is built.
 */
package app.category.model

/**
 * Being sealed, a when over CalendarEvent can be exhaustive without an else branch, and adding a
 * variant breaks such whens until they handle it.
 */
sealed interface CalendarEvent {

    /**
     * hasAlert is a nullable Boolean that defaults to false, so null stays distinct from false.
     */
    data class EarningsEvent(
        val pairId : Long,
        val alertId : Long? = null,
        val date : String? = null,
        val dateInSeconds: Long? = null,
        val eventContent: String? = null,

        val epsText : String,
        val eps : String? = null,
        val epsColor: String? = null,

        val revText : String,
        val rev : String? = null,
        val revColor: String? = null,

        val hasAlert: Boolean? = false,
        val flagIconResource: Int? = null,
        val isLoading: Boolean = false

    ) : CalendarEvent

    /**
     * Unlike EarningsEvent and DividendEvent, pairId here is optional.
     */
    data class IpoEvent(
        val pairId: Long? = null,
        val date: String? = null,
        val dateInSeconds: Long? = null,
        val eventContent: String? = null,
        val priceText: String,
        val price: String? = null,
        val valueText: String,
        val value: String? = null,
        val flagIconResource: Int? = null,
        val isFromRecentList: Boolean? = null,
    ) : CalendarEvent

    /**
     * Keyed by eventId rather than a pair id.
     */
    data class EconomicEvent(
        val eventId: Long,
        val eventCountryId: Long? = null,
        val date: String? = null,
        val dateInSeconds: Long? = null,
        val time: String? = null,
        val eventIconResource: Int? = null,
        val eventContent: String? = null,

        val actText: String,
        val act: String? = null,
        val actColor: String? = null,

        val fcstText: String,
        val fcst: String? = null,
        val fcstColor: String? = null,

        val flagIconResource: Int? = null,
    ) : CalendarEvent

    data class DividendEvent(
        val pairId : Long,
        val date : String? = null,
        val dateInSeconds: Long? = null,
        val eventContent: String? = null,
        val divYieldText : String,
        val divYield : String? = null,
        val payText: String,
        val pay: String? = null,
    ) : CalendarEvent

}
