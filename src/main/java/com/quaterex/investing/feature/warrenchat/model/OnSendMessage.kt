/*
 * Payload-free singleton Action, unlike OnDoSendMessage, which holds text and an id.
 */
package com.quaterex.investing.feature.warrenchat.model

data object OnSendMessage : Action
