/*
 * Exception carrying an error string and a delay as properties, with no message.
 */
package com.quaterex.investing.feature.webinar.consent.phone.model

data class PhoneCodeException(val error: String, val delay: Long) : Exception()
