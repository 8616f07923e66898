/*
 * Empty serializable class; with no fields or equals override, its equality is identity.
 */
package welbevio

import java.io.Serializable

class ArticleBundle : Serializable
