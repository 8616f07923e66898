/*
 * Defines an exception type that carries only a message, no cause.
 */
package com.quaterex.investing.feature.webinar.consent.code.model

class VerifyException(message: String) : Exception(message)
