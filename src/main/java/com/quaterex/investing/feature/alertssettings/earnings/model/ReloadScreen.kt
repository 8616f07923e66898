package com.quaterex.investing.feature.alertssettings.earnings.model

import unnamed.Action

/**
 * Triggered to reload the screen.
 *
 * Use the LoadScreen for the first load.
 */
internal data object ReloadScreen : Action
