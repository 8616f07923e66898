/*
 * Payload-free singleton Action, so every reference is to the same instance.
 */
package com.quaterex.investing.feature.warrenchat.model

data object OnRetry : Action
