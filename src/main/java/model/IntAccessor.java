package model;

/**
 * Marks the holders of plain int fields (values.ValueBox and the others).
 */
public interface IntAccessor {
}
