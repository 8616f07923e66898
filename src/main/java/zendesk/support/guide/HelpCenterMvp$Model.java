/*
 * Declares the model calls for loading help-center settings and searching articles; neither method
 * returns a value.
 */
package zendesk.support.guide;

import java.util.List;

import dispatch.DispatcherProvider;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {
    void getSettings(DispatcherProvider<HelpCenterSettings> dispatcherProvider);

    /**
     * Search results come back through the dispatcher provider as a list of search articles.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, DispatcherProvider<List<SearchArticle>> dispatcherProvider);
}
