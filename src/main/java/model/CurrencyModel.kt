package model

/**
 * Модель валюты
 */
data class CurrencyModel(
    val id: String,
    val title: String,
    val iconRes: Int?
)
