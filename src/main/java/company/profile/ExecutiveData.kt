/*
 * Name and title of one executive, both required non-null strings.
 */
package company.profile

data class ExecutiveData(
    val name: String,
    val title: String,
)
