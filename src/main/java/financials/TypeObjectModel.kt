/*
 * Pairs quarterly and annual entries, both required and of the same type.
 */
package financials

data class TypeObjectModel(
    val quarterly: CategoryObjectModel,
    val annual: CategoryObjectModel
)
