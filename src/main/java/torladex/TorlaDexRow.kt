package torladex

/**
 * One row of the financial health metrics table: the label of the fixed first column and the
 * values of the scrolling columns, in header order.
 */
class TorlaDexRow(val fixedColumn: String, vararg val contentColumns: String)
