package com.quaterex.investing.feature.stock.screener.savescreen.data

import unnamed.qad
import unnamed.zad

/**
 * Response data class for save screen API
 */
@zad(generateAdapter = true)
data class SaveUserScreenResponse(
    @qad(name = "data")
    val dataItems: List<SaveScreenItem>?
) {
    /**
     * Every property here and in ScreenData is nullable, so missing keys or JSON nulls never make
     * parsing fail.
     */
    @zad(generateAdapter = true)
    data class SaveScreenItem(
        @qad(name = "screen_data")
        val screenData: ScreenData?
    ) {
        @zad(generateAdapter = true)
        data class ScreenData(
            @qad(name = "status")
            val status: String?
        )
    }
}
