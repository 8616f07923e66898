/*
 * Stateless Action signalling that the calendar filter control was clicked.
 */
package com.quaterex.investing.feature.economic.calendar.pager.model

import unnamed.Action

data object FilterClicked : Action
