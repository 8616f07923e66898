/*
 * Stateless singleton Action with no payload; every reference shares one instance.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object GoBack : Action
