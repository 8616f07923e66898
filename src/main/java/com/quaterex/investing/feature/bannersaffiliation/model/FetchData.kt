/*
 * Bundles a screenKey and a Place, equal only when both match.
 */
package com.quaterex.investing.feature.bannersaffiliation.model

import unnamed.Place

data class FetchData(val screenKey: String, val place: Place)
