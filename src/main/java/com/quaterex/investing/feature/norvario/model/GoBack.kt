/*
 * Action with no payload; as a data object it has one shared instance.
 */
package com.quaterex.investing.feature.norvario.model

data object GoBack : Action
