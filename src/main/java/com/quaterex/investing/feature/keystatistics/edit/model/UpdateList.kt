/*
 * Module-internal Action wrapping a replacement OptionItemList; data class equality compares that
 * list with equals.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

import unnamed.OptionItemList

internal data class UpdateList(val newList: OptionItemList) : Action
