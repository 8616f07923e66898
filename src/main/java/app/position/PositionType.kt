/*
 * Two-valued choice of position side, BUY or SELL.
 */
package app.position

enum class PositionType { BUY, SELL }
