/*
 * Singleton Action with no payload, with generated equals, hashCode and toString.
 */
package com.quaterex.investing.feature.warrenchat.model

data object LoadCredits : Action
