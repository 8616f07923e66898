/*
 * Loading until data exists, then Success with the current card, the model and an instrument id.
 */
package zalnetor

sealed interface CarouselState {
    data object Loading : CarouselState

    data class Success(
        val currentCard: CarouselCard,
        val model: PrineLorModel,
        val instrumentId: Long
    ) : CarouselState
}
