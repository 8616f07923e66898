/*
 * Handles Google Play subscription purchases and keeps the server in step with them.
 * startSubscriptionFlow looks up the product's SkuDetails, then upgrades from the first active
 * purchase if there is one, or starts a fresh purchase. Both paths pass their purchase result
 * through handleSubscriptionFlowResult, which sends the sku id and token to the server, notifies
 * the tracker and refreshes pro properties. tryToSyncActiveSubscription re-sends every active
 * purchase to the server and refreshes pro properties only if every update succeeds. Failures from
 * these steps come back as Failure wrapping a GpException with a BillingErrorCode.
 */
package billing

import android.app.Activity
import app.billing.model.ActiveSubscriptionModel
import app.billing.model.GpPurchasesModel
import app.login.LoginRepository
import app.monitoring.Result
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import app.subscription.gp.GpSubscriptionRepositoryImpl
import subscription.data.UpdateSubscriptionRepository
import com.android.billingclient.api.SkuDetails
import com.quaterex.investing.services.billing.gp.GpException
import logging.Logger

class GpSubscriptionManagerImpl(
    private val gpSubscriptionRepository: GpSubscriptionRepositoryImpl,
    private val gpSubscriptionsTracker: GpSubscriptionsTracker,
    private val proAuthenticationManager: LoginRepository,
    private val updateSubscriptionRepository: UpdateSubscriptionRepository,
) : SubscriptionManager {

    override suspend fun startSubscriptionFlow(productId: String, activity: Activity): Result<Unit> =
        when (val gpSkuDetailsResult = gpSubscriptionRepository.getSubscriptionById(listOf(productId))) {
            is Success -> {
                // An empty details list means Play does not know this productId, which is reported
                // as ITEM_UNAVAILABLE; only the first entry is used.
                if (gpSkuDetailsResult.value.isNotEmpty()) {
                    val productDetails = gpSkuDetailsResult.value.first()
                    // Upgrade an existing subscription if there is one, otherwise start a new one
                    gpSubscriptionRepository.getActiveUserSubscription().run {
                        // Only the first active purchase becomes the one being upgraded; any
                        // further active purchases are ignored here.
                        if (isNotEmpty()) {
                            startUpgradeSubscriptionFlow(
                                activity = activity,
                                product = productDetails,
                                activePurchase = first()
                            )
                        } else {
                            startNewSubscriptionFlow(product = productDetails, activity = activity,)
                        }
                    }
                } else {
                    Failure(
                        GpException(
                            code = BillingErrorCode.ITEM_UNAVAILABLE,
                            message = "No product found"
                        )
                    )
                }
            }
            is Failure -> {
                // Every lookup failure becomes NETWORK_ERROR, and the underlying error is dropped.
                Failure(
                    GpException(
                        code = BillingErrorCode.NETWORK_ERROR,
                        message = "Network error"
                    )
                )
            }
        }

    override suspend fun tryToSyncActiveSubscription(): Result<Unit> {
        val activeSubscriptions = gpSubscriptionRepository.getActiveUserSubscription()
        // With no active purchases, nothing is sent to the server.
        if (activeSubscriptions.isEmpty())
            return Failure(
                GpException(
                    code = BillingErrorCode.ITEM_UNAVAILABLE,
                    message = "No active subscription found"
                )
            )

        // map runs every update before all checks the results. For example, with three purchases
        // where the second fails, all three are still sent, the list is [true, false, true], the
        // result is NETWORK_ERROR and pro properties are not refreshed.
        val list = activeSubscriptions.map { subscription ->
            updateSubscriptionRepository.update(subscription.sku, subscription.purchaseToken) is Success
        }
        return if (list.all { it }) {
            proAuthenticationManager.getProProperties()
            Success(Unit)
        } else {
            Failure(
                GpException(
                    code = BillingErrorCode.NETWORK_ERROR,
                    message = "Something went wrong"
                )
            )
        }
    }

    private suspend fun startNewSubscriptionFlow(activity: Activity, product: SkuDetails) =
        gpSubscriptionRepository.purchaseSubscription(product = product, activity)
            .handleSubscriptionFlowResult()

    private suspend fun startUpgradeSubscriptionFlow(
        activity: Activity,
        product: SkuDetails,
        activePurchase: ActiveSubscriptionModel
    ) =
        gpSubscriptionRepository.upgradeSubscription(
            product,
            activePurchase,
            activity
        ).handleSubscriptionFlowResult()

    private suspend fun Result<GpPurchasesModel>.handleSubscriptionFlowResult(): Result<Unit> =
        when (this) {
            is Success -> {
                val updateSubscriptionResponse =
                    updateSubscriptionRepository.update(value.id, value.token)
                // A failed server update is only logged. The flow still reports success and
                // refreshes pro properties once Play has returned a purchase.
                if (updateSubscriptionResponse is Failure) {
                    Logger.log("Server update subscription failed")
                }

                gpSubscriptionsTracker.reportSubscriptionUpdated()
                proAuthenticationManager.getProProperties()
                Success(Unit)
            }

            is Failure -> {
                (error as? GpException)?.let {
                    // A GpException from the repository is passed on unchanged; any other error
                    // type becomes BILLING_UNAVAILABLE.
                    Failure(it)
                } ?: Failure(
                    GpException(
                        code = BillingErrorCode.BILLING_UNAVAILABLE,
                        message = "Billing unavailable"
                    )
                )
            }
        }
}
