package app.search.state2

sealed interface SealedVariant {
    /**
     * Each variant is an object, so it is one shared stateless instance.
     */
    object VariantFirst: SealedVariant
    object VariantSecond: SealedVariant
    object VariantThird: SealedVariant
}
