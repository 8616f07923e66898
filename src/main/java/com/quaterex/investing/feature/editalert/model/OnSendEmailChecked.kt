/*
 * Action wrapping one Boolean; its copy and equals follow that flag.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnSendEmailChecked(val isChecked: Boolean) : Action
