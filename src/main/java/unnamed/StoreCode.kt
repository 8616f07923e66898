package unnamed

/**
 * The store a subscription plan was bought in, as the subscription requests and responses name it (store_code).
 */
enum class StoreCode {
    PLAY_STORE,
    APP_STORE,
}
