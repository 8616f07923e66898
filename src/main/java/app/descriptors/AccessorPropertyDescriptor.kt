/*
 * Builds a property descriptor from a getter function, with an optional setter, for a property it
 * overrides; the getter supplies type, visibility and source, and the overridden property supplies
 * the name.
 */
package app.descriptors

import annotations.Annotations
import deserialization.CallableMemberDescriptor
import deserialization.CallablePropertyDescriptor
import deserialization.ClassDescriptor
import deserialization.FunctionDescriptor

/**
 * Annotations are always empty and the kind is always DECLARATION; the flag after visibility is
 * true only when a setter is given.
 */
class AccessorPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    private val getterMethod: FunctionDescriptor,
    private val setterMethod: FunctionDescriptor?,
    private val overriddenProperty: CallablePropertyDescriptor
) : PropertyDescriptorImpl(
    ownerDescriptor,
    Annotations.EMPTY,
    getterMethod.getReturnType(),
    getterMethod.getVisibility(),
    setterMethod != null,
    overriddenProperty.getName(),
    getterMethod.getSource(),
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
