/*
 * Holds one shared Term built from a fixed string key.
 */
package ads3

import app.content.Term

object AdTags {

    val titleTag = Term("_title_advertisement")

}
