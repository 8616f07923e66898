/*
 * Lets a caller replace the type computed for a class id. The nested identity object returns the
 * computed type unchanged.
 */
package app.descriptors.filter

import names.ClassId
import typesystem.inline.KotlinType

interface TypeTransformer {

    fun transformType(classId: ClassId, computedType: KotlinType): KotlinType

    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: ClassId, computedType: KotlinType): KotlinType {
            return computedType
        }
    }
}
