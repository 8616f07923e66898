/*
 * Stateless Action signalling that the calendar search control was clicked.
 */
package com.quaterex.investing.feature.economic.calendar.pager.model

import unnamed.Action

data object SearchClicked : Action
