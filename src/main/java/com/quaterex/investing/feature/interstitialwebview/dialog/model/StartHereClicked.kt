package com.quaterex.investing.feature.interstitialwebview.dialog.model
