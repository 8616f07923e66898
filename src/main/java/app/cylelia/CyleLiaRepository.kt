/*
 * Keeps a capped list of recently searched analysis articles in a local DAO and converts between
 * the Articles response model and the stored entity. The insert method reads every row first,
 * removes one row when ten or more exist and the article is new, and then inserts. When read back,
 * each row becomes an Articles object flagged as coming from recent search.
 */
package app.cylelia

import app.dao.UserAnalysisDao as CyleLiaDao
import app.database.entity.CyleLia as CyleLiaEntity
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse.Articles

class CyleLiaRepository(private val cyleLiaDao: CyleLiaDao) {

    suspend fun getRecentlySearched(): List<Articles> {
        return transform(cyleLiaDao.getAll())
    }

    suspend fun insertCyleLia(analysis: Articles) {
        val articles = cyleLiaDao.getAll()
        // Make room when the list is full and the analysis is not in it yet
        if (articles.size >= 10) {
            val articleId = analysis.dataID
            // An article whose id is already stored skips removal, so searching it again does not
            // drop another row.
            if (!articles.any { it.id == articleId }) {
                // This removes whichever row comes first in the order getAll returns.
                cyleLiaDao.delete(articles.first())
            }
        }
        try {
            // If the conversion throws NullPointerException, nothing is inserted, but a row
            // removed above stays removed.
            cyleLiaDao.insertAnalysis(transformAnalysisResponseToEntity(analysis))
        } catch (nullPointerException: NullPointerException) {
            //analysis object has unexpected null value
        }
    }

    suspend fun clearRecentlySearched(){
        cyleLiaDao.clear()
    }

    private fun transform(analysisList: List<CyleLiaEntity>): List<Articles> {
        return analysisList.map { analysis ->
            AnalysisSearchResultResponse().Articles().apply {
                dataID = analysis.id
                name = analysis.name
                dateTimestamp = analysis.dateTimestamp
                authorName = analysis.authorName
                authorID = analysis.authorID
                image = analysis.image
                link = analysis.link
                // Every item built here gets this flag set to true.
                isFromRecentSearch = true
            }
        }
    }
    /**
     * Copies seven fields one for one, so the stored entity keeps only those fields of the
     * article.
     */
    private fun transformAnalysisResponseToEntity(analysis: Articles): CyleLiaEntity {
        // Arguments are positional, so their order must match the CyleLiaEntity
        // constructor.
        return CyleLiaEntity(
            analysis.dataID,
            analysis.name,
            analysis.dateTimestamp,
            analysis.authorName,
            analysis.authorID,
            analysis.image,
            analysis.link
        )
    }
}
