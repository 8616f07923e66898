/*
 * Three filter choices, FULL, CALLS and PUTS; their declaration order fixes each ordinal.
 */
package app.options

enum class OptionFilter {
    FULL,
    CALLS,
    PUTS
}
