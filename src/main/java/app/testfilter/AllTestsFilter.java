package app.testfilter;

import org.junit.runner.Description;

/**
 * Filter that accepts every test, does nothing on apply, and makes any intersection return the
 * other filter unchanged.
 */
public final class AllTestsFilter extends TestFilter {
    public boolean shouldRun(Description description) {
        return true;
    }

    public String describe() {
        return "all tests";
    }

    @Override
    public void apply(Object child) {}

    @Override
    public TestFilter intersect(TestFilter second) {
        return second;
    }
}
