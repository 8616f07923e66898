package com.quaterex.investing.feature.keystatistics.edit.model

/**
 * Pairs an option item with its new selection state.
 */
internal data class OnSettingsChanged(val item: OptionItem, val isSelected: Boolean) : Action
