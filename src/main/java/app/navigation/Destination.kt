/*
 * Sealed set of navigation targets; the report screen is its only member.
 */
package app.navigation

sealed interface Destination {
    data object OpenReportScreen : Destination
}
