package values;

/**
 * Common base of the value holders with two or more fields.
 */
public class BaseValues {
}
