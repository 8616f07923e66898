/*
 * Exception that puts the given text into its message, so a null text prints as "null".
 */
package com.quaterex.investing.services.subscription.exceptions

class ProSubscriptionPurchaseException(private val errorMessage: String?) :
        Exception("failed to purchase pro subscription - $errorMessage")
