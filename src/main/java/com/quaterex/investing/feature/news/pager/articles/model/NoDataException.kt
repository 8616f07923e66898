/*
 * Internal exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.quaterex.investing.feature.news.pager.articles.model

internal class NoDataException : Exception()
