/*
 * The only navigation target is opening a deep link given as a string.
 */
package contracts.screen

sealed interface ContractNavigation {
    data class OpenDeepLink(val contractsTabDeepLink: String) : ContractNavigation
}
