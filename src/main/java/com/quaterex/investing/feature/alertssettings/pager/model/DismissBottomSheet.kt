/*
 * Stateless singleton PagerAction; data object supplies equality and toString.
 */
package com.quaterex.investing.feature.alertssettings.pager.model

import unnamed.PagerAction

data object DismissBottomSheet : PagerAction
