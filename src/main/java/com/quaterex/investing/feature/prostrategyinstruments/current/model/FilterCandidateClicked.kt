/*
 * An Action that carries one Filter, compared by that filter.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.Filter

internal data class FilterCandidateClicked(val filter: Filter) : Action
