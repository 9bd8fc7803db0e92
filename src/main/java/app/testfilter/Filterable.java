package app.testfilter;

import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * Implemented by objects that can prune their tests with a TestFilter, throwing
 * NoTestsRemainException when none remain.
 */
public interface Filterable {
    void filter(TestFilter filter) throws NoTestsRemainException;
}
