/*
 * Declares a class that only stores a GeneralAttrsMapper and a StringResourceProvider.
 */
package app.portfolio.mapping

import common.experiments.StringResourceProvider

class PortfolioMetaDataMapper(
        private val generalAttrsMapper: GeneralAttrsMapper,
        private val sharedMetaDataHelper: StringResourceProvider
)
