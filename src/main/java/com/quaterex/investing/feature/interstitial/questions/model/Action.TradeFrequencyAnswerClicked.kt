/*
 * Action that carries the selected Answer; its equality and hashCode come from that answer.
 */
package com.quaterex.investing.feature.interstitial.questions.model

import unnamed.Answer

data class TradeFrequencyAnswerClicked(val answer: Answer) : Action
