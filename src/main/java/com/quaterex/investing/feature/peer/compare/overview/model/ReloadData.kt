/*
 * Action holding an instrumentId Long, with equality and copy generated from that one field.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data class ReloadData(val instrumentId: Long) : Action
