/*
 * A plain bean whose getters and setters store and return fields with no checks, so each field is
 * null until its setter runs.
 */
package zennotec;

import java.util.List;

/**
 * A category of secondary screener criteria, with its key, name and fields.
 */
public class ScreenerCategory {

    private String id;
    private String name;
    /**
     * setFields keeps the list passed in, and getFields returns that same reference.
     */
    private List<ScreenerCriterion> fields;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ScreenerCriterion> getFields() {
        return fields;
    }

    public void setFields(List<ScreenerCriterion> fields) {
        this.fields = fields;
    }
}
