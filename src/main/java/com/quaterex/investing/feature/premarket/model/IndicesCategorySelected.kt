/*
 * PreMarketAction carrying one IndicesCategory, with equals, hashCode and copy from the data
 * class.
 */
package com.quaterex.investing.feature.premarket.model

import unnamed.IndicesCategory

data class IndicesCategorySelected(val category: IndicesCategory) : PreMarketAction
