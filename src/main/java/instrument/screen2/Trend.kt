/*
 * Enumerates a direction of change: up, down or none.
 */
package instrument.screen2

enum class Trend {
    UP,
    DOWN,
    NONE
}
