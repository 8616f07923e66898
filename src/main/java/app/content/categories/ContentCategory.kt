/*
 * Lists four content categories; declaration order sets each constant's ordinal.
 */
package app.content.categories

enum class ContentCategory {
    INSTRUMENTS,
    EARNINGS,
    ECONOMIC_EVENTS,
    AUTHORS
}
