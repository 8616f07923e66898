/*
 * Payload-free singleton Action with generated equals, hashCode and toString.
 */
package com.quaterex.investing.feature.warrenchat.model

data object OnNewChatRequested : Action
