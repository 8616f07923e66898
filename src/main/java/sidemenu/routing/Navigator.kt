package sidemenu.routing

/**
 * A side-menu destination that opens its screen in the current tab (IcoPagerNavigator: the ICO calendar).
 */
interface Navigator {
    fun open()
}
