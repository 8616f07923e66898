/*
 * Reports that the pager moved to a given card or that the expanded flag changed.
 */
package zalnetor

sealed interface CarouselEvent {
    data class PagerPageChanged(val currentCard: CarouselCard) : CarouselEvent
    data class ExpandStateChanged(val isExpanded: Boolean) : CarouselEvent
}
