/*
 * Singleton WebinarDetailsAction with no payload for inserting into the calendar.
 */
package com.quaterex.investing.feature.webinar.details.model


data object InsertToCalendar : WebinarDetailsAction
