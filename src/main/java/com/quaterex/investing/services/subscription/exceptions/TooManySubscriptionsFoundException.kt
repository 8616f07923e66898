/*
 * Exception with a fixed message and no cause or extra data.
 */
package com.quaterex.investing.services.subscription.exceptions

class TooManySubscriptionsFoundException : Exception("too many active subscriptions found")
