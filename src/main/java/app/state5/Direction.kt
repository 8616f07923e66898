/*
 * Three values: UP, DOWN, and NONE for neither way.
 */
package app.state5

enum class Direction {
  UP, DOWN, NONE
}
