/*
 * A payload-free Action object; there is one shared instance, so equality never varies.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object CloseBottomDrawerClicked : Action
