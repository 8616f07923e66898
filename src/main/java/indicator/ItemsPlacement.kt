/*
 * Places items either by fixed spacing between item centers, or by item spacing plus a maximum
 * visible-item count.
 */
package indicator

sealed interface ItemsPlacement {

    data class Default(val spaceBetweenCenters: Float) : ItemsPlacement

    data class Stretch(val itemSpacing: Float, val maxVisibleItems: Int) : ItemsPlacement
}
