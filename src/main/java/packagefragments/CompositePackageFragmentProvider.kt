package packagefragments

import names.FqName

/**
 * [PackageFragmentProvider] that delegates to multiple delegate providers.
 * Descriptors returned from the delegates are not filtered during [iterator], thus the resulting
 * [PackageFragmentProvider] can return package fragments with the same fq name multiple times.
 */
class CompositePackageFragmentProvider(
    private val delegates: List<PackageFragmentProvider>
) : PackageFragmentProvider {

    constructor(vararg delegates: PackageFragmentProvider) : this(delegates.toList())

    /**
     * Delegates are asked in list order; the first non-null fragment wins and later delegates are
     * not queried.
     */
    override fun findPackageFragment(fqName: FqName): PackageFragment? {
        for (provider in delegates) {
            provider.findPackageFragment(fqName)?.let { return it }
        }
        return null
    }

    /**
     * True for an empty delegate list, since all() holds on no items.
     */
    override val isEmpty: Boolean
        get() = delegates.all { it.isEmpty }

    /**
     * Lazy concatenation in delegate order; fragments with the same fq name are all kept.
     */
    override fun iterator(): Iterator<PackageFragment> = delegates.asSequence().flatMap { it }.iterator()

    override fun contains(fqName: FqName): Boolean = delegates.any { fqName in it }
}
