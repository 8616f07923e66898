/*
 * Payload-free singleton Action, so every reference is the one shared instance.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object OnRetry : Action
