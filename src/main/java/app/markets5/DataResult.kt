package app.markets5

/**
 * Sealed, so a when covers Loading, Success and Failure exhaustively.
 */
sealed interface DataResult {
    object Loading : DataResult
    data class Success(
        val peldaLix: List<CryptoExchangeModel>,
        val currencies: List<CurrencyModel>
    ) : DataResult

    data class Failure(val message: String) : DataResult
}
