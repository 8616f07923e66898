/*
 * Exception with a fixed message and no cause or extra fields.
 */
package com.quaterex.investing.services.subscription.exceptions

class PlayStoreConnectionException : Exception("can not connect to the play store")
