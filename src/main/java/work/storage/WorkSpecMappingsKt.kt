package work.storage

/** Convenience: produce a generation-aware id object. */
fun PairAttributesData.toWorkSpecId(): WorkGenerationalId =
    WorkGenerationalId(id, generation)
