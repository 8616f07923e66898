package com.quaterex.investing.feature.watchlistedit.model

/**
 * Equality follows newList.
 */
internal data class UpdateList(val newList: OptionItemList) : Action
