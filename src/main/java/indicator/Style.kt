/*
 * Bundles the animation, three item shapes and the placement for one indicator.
 */
package indicator

data class Style(
    val animation: AnimationType,
    val activeShape: Shape,
    val inactiveShape: Shape,
    val minimumShape: Shape,
    val itemsPlacement: ItemsPlacement
)
