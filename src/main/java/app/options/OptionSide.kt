/*
 * Two option sides; unlike OptionFilter, it has no FULL value.
 */
package app.options

enum class OptionSide {
    CALLS,
    PUTS,
}
