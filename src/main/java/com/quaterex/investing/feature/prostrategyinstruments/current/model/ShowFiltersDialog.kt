/*
 * An Action with a single Boolean flag, compared by that flag.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model


internal data class ShowFiltersDialog(val show: Boolean) : Action
