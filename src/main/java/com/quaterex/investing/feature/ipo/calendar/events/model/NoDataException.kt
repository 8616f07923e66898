/*
 * Exception carrying no message or cause, visible only within this module.
 */
package com.quaterex.investing.feature.ipo.calendar.events.model

internal class NoDataException() : Exception()
