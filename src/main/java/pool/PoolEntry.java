package pool;

/**
 * One key/value pair of a webinar's data (WEBINAR_TITLE, WEBINAR_DESCRIPTION, WEBINAR_URL, ...).
 */
public class PoolEntry {

    public String key;
    public Object value;
}
