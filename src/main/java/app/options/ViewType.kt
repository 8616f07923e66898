/*
 * Two view type values, carried by DataOptionPositionModel.
 */
package app.options

enum class ViewType {
    FIRST,
    SECOND
}
