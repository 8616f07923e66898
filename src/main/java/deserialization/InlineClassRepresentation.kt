/*
 * Describes a value class backed by one underlying property, and exposes that property's name and
 * type as a single-element list of pairs.
 */
package deserialization

import name.Name
import types.KotlinType

public class InlineClassRepresentation<out Type : KotlinType>(
    public val underlyingPropertyName: Name,
    public val underlyingType: Type
) : ValueClassRepresentation<Type>() {

    override fun underlyingPairs(): List<Pair<Name, Type>> = listOf(underlyingPropertyName to underlyingType)

    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"

}
