package com.quaterex.investing.feature.data.migration.model

/**
 * The actions of the data migration screen.
 */
sealed interface Action
