package app.testfilter;

import java.util.Comparator;

import org.junit.runner.Description;

/**
 * Adapts a comparator of JUnit Descriptions to a raw Comparator by casting both arguments, so a
 * non-Description argument throws ClassCastException.
 */
public final class ComparatorWrapper extends ClickHandler implements Comparator {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Description d1 = (Description) o1;
        Description d2 = (Description) o2;
        return this.comparator.compare(d1, d2);
    }
}
