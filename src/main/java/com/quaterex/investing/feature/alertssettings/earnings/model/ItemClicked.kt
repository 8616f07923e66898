package com.quaterex.investing.feature.alertssettings.earnings.model

import unnamed.Action

/**
 * User click on an item
 * */
internal data class ItemClicked(val id: Long) : Action
