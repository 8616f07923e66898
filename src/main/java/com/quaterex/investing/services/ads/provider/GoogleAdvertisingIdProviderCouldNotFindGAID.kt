/*
 * Exception subclass carrying only an optional message, which is passed unchanged to Exception.
 */
package com.quaterex.investing.services.ads.provider

class GoogleAdvertisingIdProviderCouldNotFindGAID(msg: String?) : Exception(msg)
