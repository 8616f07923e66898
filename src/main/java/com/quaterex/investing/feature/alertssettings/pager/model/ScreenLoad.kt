/*
 * PagerAction wrapping a Command; instances with equal commands are equal.
 */
package com.quaterex.investing.feature.alertssettings.pager.model

import unnamed.Command
import unnamed.PagerAction

data class ScreenLoad(
    val command: Command,
) : PagerAction
