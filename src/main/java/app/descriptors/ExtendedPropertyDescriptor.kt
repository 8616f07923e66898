/*
 * Extends PackageFragmentDescriptor with a query for whether a setter exists.
 */
package app.descriptors

import annotations.PackageFragmentDescriptor

interface ExtendedPropertyDescriptor : PackageFragmentDescriptor {
    fun hasSetter(): Boolean
}
