/*
 * Stateless Action signalling a request to navigate back from the calendar.
 */
package com.quaterex.investing.feature.economic.calendar.pager.model

import unnamed.Action

data object GoBack : Action
