/*
 * Two layout choices: a single page or a pager.
 */
package app.ui2

enum class LayoutType {
    SINGLE,
    PAGER,
}
