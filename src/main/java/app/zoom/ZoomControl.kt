/*
 * Reads the current zoom level as an Int and sets a new one.
 */
package app.zoom

interface ZoomControl {
    fun get() : Int
    fun setZoom(v: Int)
}
