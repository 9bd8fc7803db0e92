package app.testfilter;

import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * Base for JUnit test filters: each subclass decides per description and describes itself. apply
 * passes this filter to a Filterable child and ignores any other child, and intersect combines
 * filters without wrapping when one side adds nothing.
 */
public abstract class TestFilter {
    public static final TestFilter ALL = new AllTestsFilter();

    public abstract String describe();

    public abstract boolean shouldRun(Description description);

    public void apply(Object child) throws NoTestsRemainException {
        if (child instanceof Filterable) {
            Filterable filterable = (Filterable) child;
            filterable.filter(this);
        }
    }

    /**
     * Intersecting with itself or with ALL returns this; otherwise f.intersect(g) builds an
     * IntersectionFilter that checks f before g.
     */
    public TestFilter intersect(TestFilter second) {
        if (second == this) {
            return this;
        } else {
            return second == ALL ? this : new IntersectionFilter(this, second);
        }
    }

    public static TestFilter matchMethodDescription(Description desiredDescription) {
        return new MethodFilter(desiredDescription);
    }
}
