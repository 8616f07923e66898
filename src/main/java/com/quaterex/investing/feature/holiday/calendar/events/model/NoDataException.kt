package com.quaterex.investing.feature.holiday.calendar.events.model

/**
 * Signals that the received data is empty.
 * */
class NoDataException : Exception()
