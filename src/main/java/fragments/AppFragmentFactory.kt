package fragments

/**
 * Builds the fragments that activities place in their own containers (search, legal).
 */
class AppFragmentFactory
