package app.billing.model

enum class BillingState {
    /**
     * The ordinals run NOT_AVAILABLE < NOT_READY < READY.
     */
    NOT_AVAILABLE, NOT_READY, READY
}
