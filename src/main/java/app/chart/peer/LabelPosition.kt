/*
 * Three places a label can go: above, inside, or below.
 */
package app.chart.peer

enum class LabelPosition {
    TOP,
    INSIDE,
    BOTTOM;
}
