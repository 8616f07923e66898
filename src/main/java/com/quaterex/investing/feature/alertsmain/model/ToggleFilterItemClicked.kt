/*
 * An Action holding one FilterItem; equals and copy work on that item.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action
import app.filter.FilterItem

data class ToggleFilterItemClicked(val item: FilterItem) : Action
