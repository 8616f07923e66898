/*
 * Declares hooks that an implementer receives when the menu is shown or hidden.
 */
package app.drawer

interface MenuCallbacks {
    fun onMenuShown()
    fun onMenuHidden()
}
