/*
 * Exception whose optional, possibly null message goes straight to the base Exception.
 */
package com.quaterex.investing.feature.comments.exception

class BackendException(message: String?) : Exception(message)
