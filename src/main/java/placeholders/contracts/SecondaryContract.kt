package placeholders.contracts

/** Second placeholder contract of PlaceholderHolder; it declares no members. */
interface SecondaryContract
