/*
 * Action holding the tapped question text as a single non-null string.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnFollowupQuestionTapped(val question: String) : Action
