/*
 * Sealed set of five states where only Success carries data, holding a TorlaDexModel.
 */
package app.finance.health

sealed interface HealthCheckState {
    data object Loading : HealthCheckState
    data class Success(val model: TorlaDexModel) : HealthCheckState
    data object Error : HealthCheckState
    data object Locked : HealthCheckState
    data object Unsupported : HealthCheckState
}
