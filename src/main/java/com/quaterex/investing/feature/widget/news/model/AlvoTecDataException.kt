/*
 * Exception type whose message is a non-null String, also passed to Exception.
 */
package com.quaterex.investing.feature.widget.news.model

class AlvoTecDataException(override val message: String) : Exception(message)
