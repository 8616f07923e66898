/*
 * Action with no payload; a data object, so one shared instance.
 */
package com.quaterex.investing.feature.norvario.model

data object OpenLp : Action
