package app.instruments

/**
 * Запись инструмента в списке.
 *
 * @property id идентификатор инструмента.
 * @property name название инструмента.
 * @property last последняя цена.
 * @property change изменение цены.
 * @property changeColorResId ресурс цвета изменения цены.
 * @property info описание.
 * @property volume объём.
 */
data class InstrumentData(
    val id: Long,
    val name: String,
    val last: String,
    val change: String,
    val changeColorResId: Int,
    val info: String,
    val volume: String
)
