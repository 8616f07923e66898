/*
 * Position states, each carrying a lowercase string in value.
 */
package app.portfolio.model

enum class PositionStatus(val value: String) {
    SUMMARY("summary"),
    OPEN("open"),
    CLOSED("closed")
}
