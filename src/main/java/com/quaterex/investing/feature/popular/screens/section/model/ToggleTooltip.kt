/*
 * An Action carrying the requested tooltip visibility as a Boolean.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data class ToggleTooltip(val visible: Boolean) : Action
