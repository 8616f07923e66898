package com.quaterex.investing.feature.watchlistlistedit.model

import unnamed.ObneBex

/**
 * Public and without data; as a data object, every use is the same instance.
 */
data object GoBack : ObneBex
