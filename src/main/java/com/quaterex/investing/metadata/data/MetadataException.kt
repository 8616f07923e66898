/*
 * Exception for metadata failures that carries an optional message and underlying cause.
 */
package com.quaterex.investing.metadata.data

class MetadataException(message: String?, cause: Throwable? = null) : Exception(message, cause)
