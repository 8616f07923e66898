package com.quaterex.investing.feature.alertssettings.earnings.model

import unnamed.Action

/**
 * Triggered when the screen is loaded for the first time.
 * Use [ReloadScreen] for others.
 */
internal data object LoadScreen : Action
