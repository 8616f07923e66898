/*
 * An exception type with no message or cause of its own.
 */
package com.quaterex.investing.feature.earnings.calendar.events.model

class NoDataException : Exception()
