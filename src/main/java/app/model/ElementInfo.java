package app.model;

/**
 * An annotated element, known by its name.
 */
public interface ElementInfo {
    String getName();
}
