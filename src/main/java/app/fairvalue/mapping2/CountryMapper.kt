package app.fairvalue.mapping2

import app.state5.CountryData as CountryData2
import com.quaterex.investing.feature.fairvalue.toplist.data.response.CountryResponse

internal class CountryMapper {
    /**
     * Copies id, name and flag across unchanged; nothing is reformatted.
     */
    fun mapCountry(response: CountryResponse): CountryData2 {

        return CountryData2(
            id = response.id,
            name = response.name,
            flag = response.flag,
        )
    }
}
