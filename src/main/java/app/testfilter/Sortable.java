package app.testfilter;

/**
 * Implemented by objects that can reorder their tests using the given comparator wrapper.
 */
public interface Sortable {
    void sort(ComparatorWrapper sorter);
}
