/*
 * Callback pair for next and close clicks, taking no arguments.
 */
package app.eltano.balloon

interface EltaNoNavigationListener {
    fun onNextClick()
    fun onCloseClick()
}
