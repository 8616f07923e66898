/*
 * Stateless singleton Action; as a data object, it equals only itself.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action

internal data object ReloadData : Action
