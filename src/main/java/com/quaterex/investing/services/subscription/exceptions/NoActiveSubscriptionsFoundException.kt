/*
 * Exception with a fixed message; it holds no data or cause.
 */
package com.quaterex.investing.services.subscription.exceptions

class NoActiveSubscriptionsFoundException : Exception("no active subscriptions found")
