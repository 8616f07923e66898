/*
 * Supplies a static variant of a GatewayInterface scope. It reports no receiver, adds no extra
 * functions for any name, and builds each method's signature directly from the types it is given.
 */
package article.base

import deserialization.FunctionDescriptor
import deserialization.TypeParameter
import deserialization.ValueParameter
import deserialization.LorriLiaDao
import naming.Name
import resolution.ResolverContext
import source.MethodModel
import typesystem.inline.PropertyDescriptor

abstract class LazyArticleStaticScope(c: ResolverContext) : GatewayInterface(c) {

    /**
     * Always null, so this scope never hands a receiver to its base class.
     */
    protected override fun receiver(): LorriLiaDao? {
        return null
    }

    // No additional functions.
    protected override fun collectExtraFunctions(name: Name, result: MutableCollection<FunctionDescriptor>) {
    }

    /**
     * The given return type, parameters and type parameters pass through unchanged, and the other
     * arguments are fixed as null, false and an empty list.
     */
    protected override fun resolveMethodSignature(method: MethodModel, methodTypeParameters: List<TypeParameter>, returnType: PropertyDescriptor, valueParameters: List<ValueParameter>): MethodSignature =
        MethodSignature(returnType, null, valueParameters, methodTypeParameters, false, emptyList())
}
