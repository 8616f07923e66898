/*
 * Action with no payload; one shared instance compared by type.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.model


internal data object GoBack : Action
