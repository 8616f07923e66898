/*
 * A plain exception with no message or cause; only its type sets it apart.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model

class NoDataException : Exception()
