/*
 * Converts country records between the metadata response, the database entity and the CountryData
 * model. Incoming metadata passes through toEntities, which parses the id and may replace the
 * translated name. Stored entities go out through toCountryData, either one at a time, as a list
 * or keyed by id.
 */
package app.mapper

import app.core.AppSettings
import app.database.entity.CountryEntity
import app.metadata2.MetadataResponse
import com.quaterex.investing.data.entities.CountryData

class CountryMapper(private val appSettings: AppSettings) {

    // In the Chinese edition, countries 46 and 39 get fixed display names.
    private fun translateCountryName(id: String, name: String): String {
        // Both branches test the edition first, so outside the Chinese edition every id keeps the
        // name it came with.
        return when {
            appSettings.isChineseVersion() && id == "46" -> "中国台湾"
            appSettings.isChineseVersion() && id == "39" -> "中国香港"
            else -> name
        }
    }

    fun toCountryDataList(entities: List<CountryEntity>): List<CountryData> {
        return entities.map(::toCountryData)
    }

    fun toCountryMap(entities: List<CountryEntity>): Map<Int, CountryData> {
        // associate keeps the last entity when two share an id, so a duplicate id silently
        // replaces the earlier entry.
        return entities.associate { it.id to toCountryData(it) }
    }

    fun toCountryData(entity: CountryEntity): CountryData {
        return CountryData(
            entity.id,
            entity.code,
            entity.name,
            entity.translatedName,
            entity.phoneCode,
            entity.flagImageUrl
        )
    }

    fun toEntities(countries: List<MetadataResponse.MetadataData.CountryInfo>): List<CountryEntity> {
        return countries.mapNotNull { country ->
            country.ci.toIntOrNull()?.let {
                CountryEntity(
                    id = it,
                    code = country.cc,
                    name = country.cname,
                    translatedName = translateCountryName(country.ci, country.country_name_translated),
                    phoneCode = country.country_international_phone_code,
                    flagImageUrl = country.flag_image_32x32
                )
            }
        }
    }
}
