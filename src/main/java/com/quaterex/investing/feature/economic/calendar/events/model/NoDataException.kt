/*
 * Exception with no message or cause of its own, so the no-data case is recognised by its type
 * alone.
 */
package com.quaterex.investing.feature.economic.calendar.events.model

class NoDataException : Exception()
