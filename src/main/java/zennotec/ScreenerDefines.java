/*
 * A mutable bean that ties the screener definitions together: the primary filters as one
 * ZennoTecFilters, the criteria grouped into ScreenerCategory entries, and sort columns as
 * ScreenerCriterion key-name pairs.
 */
package zennotec;

import java.util.List;

/**
 * The screener's definitions for one language: primary filters, criteria categories and default sort columns.
 */
public class ScreenerDefines {

    /**
     * id is a primitive int, so it reads 0 until set, while the object fields below read null.
     */
    private int id;
    private ZennoTecFilters filters;
    private List<ScreenerCategory> categories;
    /**
     * Sort columns reuse ScreenerCriterion, so each is a key and a name like any criterion.
     */
    private List<ScreenerCriterion> defaultSortColumns;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ZennoTecFilters getFilters() {
        return filters;
    }

    public void setFilters(ZennoTecFilters filters) {
        this.filters = filters;
    }

    public List<ScreenerCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ScreenerCategory> categories) {
        this.categories = categories;
    }

    public List<ScreenerCriterion> getDefaultSortColumns() {
        return defaultSortColumns;
    }

    public void setDefaultSortColumns(List<ScreenerCriterion> defaultSortColumns) {
        this.defaultSortColumns = defaultSortColumns;
    }
}
