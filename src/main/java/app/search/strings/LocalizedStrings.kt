/*
 * Search-screen and alert texts are held as Term values, each pairing a key string with English
 * text; the object's properties are created together on first access.
 */
package app.search.strings

import app.content.Term

object LocalizedStrings {
    // Explore (Search screen)
    val caltaTix = Term("search_explore_trending_events", "Trending Events")
    /**
     * The keys mix case styles, for example trending_events_EPS and Alert_deleted_successfully, so
     * copy each key exactly as written.
     */
    val caltaTixTooltip = Term("search_explore_trending_events_tooltip", "This week's most important financial events in your region and around the world")
    val economic = Term("search_explore_trending_events_economic", "Economic")
    val earnings = Term("search_explore_trending_events_earnings", "Earnings")
    val dividend = Term("search_explore_trending_events_dividend", "Dividend")
    val ipo = Term("search_explore_trending_events_IPO", "IPO")
    val noEvents = Term("trending_events_no_events", "No events available")
    val goToCalendars = Term("trending_events_go_to_calendars", "Go to Calendars for a full list of recent and upcoming events.")
    val viewFullList = Term("trending_events_view_full_list", "View Full List")
    /**
     * These short labels end with a colon; "Act.:" and "Fcst.:" are abbreviated forms of actual
     * and forecast.
     */
    val actual = Term("trending_events_actual", "Act.:")
    val forecast = Term("trending_events_forecast", "Fcst.:")
    val eps = Term("trending_events_EPS", "EPS:")
    val revenue = Term("trending_events_revenue", "Rev.:")
    val dividendYield = Term("trending_events_div_yield", "Div./Yield:")
    val payDate = Term("trending_events_pay_date", "Pay:")
    val ipoPrice = Term("trending_events_IPO_price", "Price:")
    val ipoValue = Term("trending_events_IPO_value", "Value:")
    /**
     * This key does not use the trending_events or search_explore prefixes that the entries above
     * it use.
     */
    val viewAll = Term("bribevo_wl_idea_view_all", "View all")
    val alertDeleted = Term("Alert_deleted_successfully","Alert deleted successfully")
    val deleteAlertFail = Term("delete_alert_fail","Your alert has not been deleted, please try again.")
    val alertConfirmation = Term("alert_confirmation","Alert created successfully")
    val createAlertFail = Term("create_alert_fail","Your alert has not been created, please try again later.")
    val today = Term("earnings_today", "Today")
}
