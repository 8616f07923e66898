/*
 * Action wrapping a Boolean isChecked; data class gives copy and equality.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data class OnReminderChecked(val isChecked: Boolean) : Action
