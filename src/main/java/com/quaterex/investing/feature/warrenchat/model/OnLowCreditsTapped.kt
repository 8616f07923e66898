/*
 * Payload-free singleton Action, so every use refers to the same instance.
 */
package com.quaterex.investing.feature.warrenchat.model

data object OnLowCreditsTapped : Action
