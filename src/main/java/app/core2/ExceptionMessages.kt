/*
 * Turns an exception into a message for the user: purchase and no-active-subscription exceptions
 * pass their own message through, which may be null, while every other exception gets a generic
 * localized string.
 */
package app.core2

import app.util2.ExposedApi
import com.quaterex.investing.services.subscription.exceptions.NoActiveSubscriptionsFoundException
import com.quaterex.investing.services.subscription.exceptions.PurchaseProcessException
import common.experiments.StringResourceProvider
import org.koin.java.KoinJavaComponent

@ExposedApi
fun Exception.getErrorMessage(): String? {
    // Looked up in Koin on every call, so Koin must be started first.
    val messageProvider: StringResourceProvider = KoinJavaComponent.get(StringResourceProvider::class.java)
    return when (this) {
        is PurchaseProcessException -> this.message
        is NoActiveSubscriptionsFoundException -> this.message
        else -> messageProvider.getStringByKey("something_went_wrong_text")
    }
}
