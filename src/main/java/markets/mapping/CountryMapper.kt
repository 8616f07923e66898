package markets.mapping

import app.markets2.CountryData2
import com.quaterex.investing.feature.markets.mutual.data.response.CountryResponse

// Maps country DTO to country data model.
class CountryMapper {
    /**
     * Fields are passed positionally as id, flag, then name.
     */
    fun mapCountry(response: CountryResponse): CountryData2 = CountryData2(response.id, response.flag, response.name)
}
