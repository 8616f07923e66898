/*
 * Models the subscription screen's states: error, loading, loaded with optional button texts and a
 * trial flag, or a web promo tied to an article.
 */
package subscription.model

sealed interface SubscriptionState {

    data object Error: SubscriptionState

    data object Loading: SubscriptionState


    data class Loaded(
        val monthlyButtonText: String?,
        val yearlyButtonText: String?,
        val isTrialPeriodAvailable: Boolean,
    ): SubscriptionState

    data class LoadedWebPromo(
        val articleId: Long,
    ) : SubscriptionState
}
