/*
 * A field-free Action declared as a data object for readable toString output.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object ScreenLoad : Action
