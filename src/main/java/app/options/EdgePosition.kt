/*
 * Names the two edges of a list, top and bottom.
 */
package app.options

enum class EdgePosition {
    TOP,
    BOTTOM
}
