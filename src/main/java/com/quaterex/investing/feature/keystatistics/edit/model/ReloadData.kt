/*
 * Public Action singleton with no fields, usable outside this module, printing its own name.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

data object ReloadData : Action
