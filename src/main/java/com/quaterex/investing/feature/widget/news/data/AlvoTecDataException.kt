/*
 * Error carrying a required message, raised from the news widget data layer.
 */
package com.quaterex.investing.feature.widget.news.data

class AlvoTecDataException(override val message: String) : Exception(message)
