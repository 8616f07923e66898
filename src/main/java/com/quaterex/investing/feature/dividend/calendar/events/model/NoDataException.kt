/*
 * Exception type with no message or cause, told apart only by its class.
 */
package com.quaterex.investing.feature.dividend.calendar.events.model

class NoDataException : java.lang.Exception()
