package com.quaterex.investing.feature.watchlistlistedit.model

import unnamed.ObneBex

/**
 * Internal, unlike the public SaveClicked action; both exist side by side.
 */
internal data object Save : ObneBex
