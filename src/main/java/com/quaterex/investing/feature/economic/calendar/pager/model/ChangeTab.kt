/*
 * Action carrying the index of the calendar pager tab to switch to.
 */
package com.quaterex.investing.feature.economic.calendar.pager.model

import unnamed.Action

data class ChangeTab(val tabIndex: Int) : Action
