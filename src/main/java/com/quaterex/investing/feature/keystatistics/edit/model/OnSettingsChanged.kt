/*
 * Action pairing a key-statistic metric item, imported under the alias OptionItem, with a
 * selection flag; equality compares both.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

import app.keystatistics.model.KeyStatisticMetricItem as OptionItem

internal data class OnSettingsChanged(val item: OptionItem, val isSelected: Boolean) : Action
