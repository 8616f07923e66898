/*
 * Exception subclass with no message or cause, so callers can tell it apart only by its type.
 */
package com.quaterex.investing.feature.sentiments.model

class NoDataException : Exception()
