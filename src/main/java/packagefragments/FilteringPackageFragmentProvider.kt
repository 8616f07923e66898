package packagefragments

import names.FqName

/**
 * [PackageFragmentProvider] that delegates to another provider and allows to filter out some package fragments based on their fq name.
 */
class FilteringPackageFragmentProvider(
    private val delegate: PackageFragmentProvider,
    private val inverted: Boolean,
    private val fqNameFilter: (FqName) -> Boolean
) : PackageFragmentProvider {

    constructor(delegate: PackageFragmentProvider, fqNameFilter: (FqName) -> Boolean) : this(delegate, inverted = false, fqNameFilter)

    private fun matchesFilter(descriptor: PackageFragment):Boolean{
        // A fragment without an fq name never passes the filter.
        val fqName = descriptor.fqName ?: return false
        return fqNameFilter(fqName)
    }
    override fun findPackageFragment(fqName: FqName): PackageFragment? {
        // The filter runs first, so the delegate is never asked about a rejected name.
        return if (!fqNameFilter(fqName)) {
            null
        } else {
            delegate.findPackageFragment(fqName)
        }
    }

    // Reports whether no fragment passes the filter, negated when [inverted] is set.
    override val isEmpty: Boolean
        get() {
            val anyMatch = delegate.any(::matchesFilter)
            return if (inverted) anyMatch else !anyMatch
        }

    override fun iterator(): Iterator<PackageFragment> {
        // Drops fragments whose own fq name fails the filter or is missing.
        return delegate.filter { matchesFilter(it)}.iterator()
    }

    override fun contains(fqName: FqName): Boolean {
        // Short-circuits, so the delegate is consulted only for names that pass the filter.
        return fqNameFilter(fqName) && delegate.contains(fqName)
    }
}
