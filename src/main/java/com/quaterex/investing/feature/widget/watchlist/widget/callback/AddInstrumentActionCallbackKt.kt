package com.quaterex.investing.feature.widget.watchlist.widget.callback
