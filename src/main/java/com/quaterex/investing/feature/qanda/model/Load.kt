/*
 * Action with no payload in the qanda package; one shared instance.
 */
package com.quaterex.investing.feature.qanda.model

data object Load : Action
