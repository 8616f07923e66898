/*
 * A single shared Action instance that carries no fields at all.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object CloseNotificationBannerClicked : Action
