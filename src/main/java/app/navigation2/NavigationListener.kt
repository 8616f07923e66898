/*
 * Single-method callback that receives a string naming where navigation started.
 */
package app.navigation2

interface NavigationListener {
    fun onNavigate(fromWhere: String)
}
