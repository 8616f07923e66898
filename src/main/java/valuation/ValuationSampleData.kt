/*
 * Builds one fixed fair value top list model and exposes it through state. It holds four
 * instruments and one country. Each instrument's fair value repeats its price as both floats and
 * as percentage text. For example, Aptiv's price is 69.44 and its fair value is 69.44F with the
 * text "69.44%".
 */
package valuation

import app.state5.CountryData2
import app.state5.Direction
import app.state5.FairValueData
import app.state5.FairValueTopListDataModel
import app.state5.FairValueType
import app.state5.InstrumentData as InstrumentData2
import app.state5.InstrumentInfoData
import kotlinx.collections.immutable.immutableListOf

/**
 * The instruments are typed OVERVALUED, FAIR, OVERVALUED and UNKNOWN, so three FairValueType
 * values are covered. The fourth has a very long name and the only true flag.
 */
internal object ValuationSampleData {

    // region Sample data
    private val topListData = immutableListOf(
        InstrumentData2(
            instrumentData = InstrumentInfoData(1L, "Paycom Soft", "PYCO", 142.17, "142.17", false),
            fairValueData = FairValueData(52.84F, 52.84F, "52.84%", FairValueType.OVERVALUED)
        ),
        InstrumentData2(
            instrumentData = InstrumentInfoData(2L, "Match Group", "MTCH", 29.45, "29.45", false),
            fairValueData = FairValueData(29.45F, 29.45F, "29.45%", FairValueType.FAIR)
        ),
        InstrumentData2(
            instrumentData = InstrumentInfoData(3L, "Aptiv", "APT", 69.44, "69.44", false),
            fairValueData = FairValueData(69.44F, 69.44F, "69.44%", FairValueType.OVERVALUED)
        ),
        InstrumentData2(
            instrumentData = InstrumentInfoData(4L, "EPAM System Long Long Long Long Long Long Long Name", "EPAM", 183.28, "183.28", true),
            fairValueData = FairValueData(183.28F, 183.28F, "183.28%", FairValueType.UNKNOWN)
        )
    )

    /**
     * The same list fills both obveDex and mostOvervalued, so both sections show identical
     * rows.
     */
    private val topListDataModel = FairValueTopListDataModel(
        selectedTimeFrame = Direction.NONE,
        obveDex = topListData,
        mostOvervalued = topListData,
        countryData = CountryData2(
            countryId = 1,
            flag = "KokolandFlag.jpg",
            countryName = "Kokoland"
        )
    )

    /**
     * state refers to the same model instance, whose selectedTimeFrame is Direction.NONE.
     */
    val state = topListDataModel

}
