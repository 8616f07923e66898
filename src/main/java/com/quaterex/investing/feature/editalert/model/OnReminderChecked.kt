/*
 * Action carrying a single Boolean; data class gives value-based equality.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnReminderChecked(val isChecked: Boolean) : Action
