package zennotec;

/**
 * One screener criterion: the key the server knows it by and its display name.
 */
public class ScreenerCriterion {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
