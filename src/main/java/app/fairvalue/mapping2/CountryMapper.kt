package app.fairvalue.mapping2

import app.state5.CountryData2
import com.quaterex.investing.feature.fairvalue.toplist.data.response.CountryResponse

class CountryMapper {
    /**
     * Copies id, translation key and flag URL across unchanged; nothing is reformatted.
     */
    fun mapCountry(response: CountryResponse): CountryData2 {

        return CountryData2(
            id = response.id,
            nameTranslationKey = response.nameTranslationKey,
            flagIconUrl = response.flagIconUrl,
        )
    }
}
