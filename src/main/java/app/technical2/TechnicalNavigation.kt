/*
 * Navigation targets; the only one opens a technical tab by a deep link string.
 */
package app.technical2

sealed interface TechnicalNavigation {
    data class OpenTechnicalTab(val deepLink: String) : TechnicalNavigation
}
