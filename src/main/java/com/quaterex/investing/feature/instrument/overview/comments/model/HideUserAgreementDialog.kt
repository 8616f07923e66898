/*
 * Action carrying one Boolean isAgreed flag; two instances are equal when their flags match.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class HideUserAgreementDialog(val isAgreed: Boolean) : Action
