/*
 * A ClickAction carrying a BrokersModel, the only click action here with a payload.
 */
package com.quaterex.investing.feature.bannersaffiliation.model

import unnamed.BrokersModel
import unnamed.ClickAction

data class OpenDrawer(val brokersModel: BrokersModel) : ClickAction
