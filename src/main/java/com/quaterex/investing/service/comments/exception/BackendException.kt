/*
 * An exception whose only state is an optional message passed to Exception.
 */
package com.quaterex.investing.service.comments.exception

class BackendException(message: String?) : Exception(message)
