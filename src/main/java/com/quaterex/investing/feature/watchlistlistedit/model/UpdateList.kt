/*
 * Internal ObneBex value wrapping a whole replacement OptionItemList as newList.
 */
package com.quaterex.investing.feature.watchlistlistedit.model

import unnamed.OptionItemList

internal data class UpdateList(
    val newList: OptionItemList,
) : ObneBex
