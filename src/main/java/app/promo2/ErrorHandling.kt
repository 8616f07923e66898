package app.promo2

/**
 * WebPromoParameters uses HIDE when no errorHandling is passed.
 */
enum class ErrorHandling {
    /**
     * If occurred error we will hide web promo
     */
    HIDE,

    /**
     * If occurred error we will show error state
     */
    ERROR_STATE
}
