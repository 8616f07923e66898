package markets.mapping

import app.markets2.CountryData
import com.quaterex.investing.feature.markets.mutual.data.response.CountryResponse

// Maps country DTO to country data model.
class CountryMapper {
    /**
     * Fields are passed positionally as id, flag, then name.
     */
    fun mapCountry(response: CountryResponse): CountryData = CountryData(response.id, response.flag, response.name)
}
