/*
 * Declares model calls that fetch help content, either as a list of mixed help items or as the
 * articles of one section.
 */
package zendesk.support.guide;

import java.util.List;

import dispatch.DispatcherProvider;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, DispatcherProvider<List<HelpItem>> dispatcherProvider);

    /**
     * Unlike getArticles, this takes a whole section item rather than id lists and yields article
     * items only.
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, DispatcherProvider<List<ArticleItem>> dispatcherProvider);
}
