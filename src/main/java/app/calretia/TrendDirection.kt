/*
 * Price move direction for a live quote: up, down or none.
 */
package app.calretia

enum class TrendDirection { UP, DOWN, NONE }
