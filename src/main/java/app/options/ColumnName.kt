/*
 * Lists the column names that header and settings items refer to.
 */
package app.options

enum class ColumnName {
    STRIKE,
    LAST,
    CHANGE,
    BID,
    ASK,
    VOL,
    IMPL_VOL,
    DELTA,
    THETA,
    OPEN_INTEREST
}
