/*
 * Three ordered positions, START, CENTER and END, with ordinals 0 to 2.
 */
package app.state5

enum class Position {
    START,
    CENTER,
    END,
}
