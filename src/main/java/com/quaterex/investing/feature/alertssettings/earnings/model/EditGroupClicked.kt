package com.quaterex.investing.feature.alertssettings.earnings.model

import unnamed.Action

/**
 * User click on the edit group button
 * */
internal data object EditGroupClicked : Action
