/*
 * Lists the overall labels, from excellent down to poor, plus an unknown value.
 */
package app.zenritra

enum class TorlaDexLabel {
    UNKNOWN_FH_LABEL,
    FH_EXCELLENT,
    FH_GREAT,
    FH_GOOD,
    FH_FAIR,
    FH_WEAK,
    FH_POOR;
}
