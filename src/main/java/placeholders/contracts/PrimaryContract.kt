package placeholders.contracts

/** First placeholder contract of PlaceholderHolder; it declares no members. */
interface PrimaryContract
