package com.quaterex.investing.feature.watchlistedit.model

import unnamed.OptionItemList

/**
 * Action wrapping a replacement OptionItemList; equality and copy follow that list.
 */
internal data class UpdateList(val newList: OptionItemList) : Action
