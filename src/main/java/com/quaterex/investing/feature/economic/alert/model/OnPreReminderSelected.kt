/*
 * Action carrying minutes as any Int; no range is enforced here.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data class OnPreReminderSelected(val minutes: Int) : Action
