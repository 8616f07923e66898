/*
 * Converts author data between stored entities, search responses and the shared model. The two
 * list mappings return immutable lists with duplicate ids removed, and a single model can be
 * turned back into an entity for storage.
 */
package search.mapper

import app.database.entity.AuthorEntity
import app.qanda.model.AuthorModel
import com.quaterex.investing.feature.search.authors.data.response.SearchResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class AuthorMapper {


    fun mapEntitiesToModels(entities: List<AuthorEntity>): ImmutableList<AuthorModel> {
        // Entities whose string id doesn't parse as a Long are dropped, so "42" becomes 42 and
        // "abc" is skipped; when ids repeat, distinctBy keeps the first.
        return entities.mapNotNull { entity ->
            entity.id.toLongOrNull()?.let { numericId ->
                AuthorModel(
                    id = numericId,
                    name = entity.name,
                    image = entity.image,
                )
            }
        }
            .distinctBy { it.id }
            .toImmutableList()
    }

    fun mapResponseToModels(authors: List<SearchResponse.Author>): ImmutableList<AuthorModel> {
        val result = authors.map { author ->
            AuthorModel(
                id = author.id,
                name = author.name,
                image = author.image
            )
        }.distinctBy { it.id }
        return result.toImmutableList()
    }


    fun mapModelToEntity(
        author: AuthorModel
    ): AuthorEntity {
        // domainId and the timestamp aren't part of the model, so they are set to fixed defaults
        // here.
        return AuthorEntity(
            id = author.id.toString(),
            name = author.name,
            image = author.image,
            domainId = "",
            lastSearchedTimestampMillis = null,
        )
    }
}
