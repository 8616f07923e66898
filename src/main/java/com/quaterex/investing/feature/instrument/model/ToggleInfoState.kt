/*
 * Action that holds a Boolean isCollapsed flag, so the true and false cases are distinct actions.
 */
package com.quaterex.investing.feature.instrument.model


data class ToggleInfoState(val isCollapsed: Boolean) : Action
