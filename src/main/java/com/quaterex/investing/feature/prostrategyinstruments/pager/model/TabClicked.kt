/*
 * Action wrapping a single Tab; two instances are equal when their tabs are equal.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.model

import unnamed.Tab

internal data class TabClicked(val tab: Tab) : Action
