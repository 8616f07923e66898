/*
 * Exception whose message property is overridden as a non-null String.
 */
package com.quaterex.investing.services.subscription.exceptions

class PurchaseProcessException(override val message: String) : Exception(message)
