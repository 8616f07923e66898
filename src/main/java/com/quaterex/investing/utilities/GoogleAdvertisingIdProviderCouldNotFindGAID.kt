/*
 * Exception whose message appends the wrapped exception's message to a fixed prefix.
 */
package com.quaterex.investing.utilities

class GoogleAdvertisingIdProviderCouldNotFindGAID(private val exception: Exception): Exception("Google advertising id wasn't found  - ${exception.message}")
