/*
 * Declares an expand and collapse contract with read-only state flags.
 */
package app.ui.expand

public interface Expandable {
    public val isExpanded: Boolean
    public val isCollapsed: Boolean

    public fun expand()
    public fun collapse()
}
