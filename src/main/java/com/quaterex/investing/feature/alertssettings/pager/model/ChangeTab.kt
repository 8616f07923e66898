/*
 * PagerAction carrying an Int tab index; the index has no range check here.
 */
package com.quaterex.investing.feature.alertssettings.pager.model

import unnamed.PagerAction

data class ChangeTab(
    val newTabIndex: Int,
) : PagerAction
