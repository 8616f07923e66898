/*
 * Answers each getBuilder call with a newly constructed UrlPathBuilder.
 */
package app.analytics3

import app.screens2.ScreenPathBuilder
import app.screens2.ScreenPathProvider

class ComponentFactory : ScreenPathProvider {

    override fun getBuilder(): ScreenPathBuilder = UrlPathBuilder()
}
