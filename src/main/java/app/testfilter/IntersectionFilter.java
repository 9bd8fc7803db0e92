package app.testfilter;

import org.junit.runner.Description;

/**
 * Accepts a description only when both filters do; second is not consulted once first rejects, and
 * describe joins both texts with " and ".
 */
public final class IntersectionFilter extends TestFilter {
    public final TestFilter first;
    public final TestFilter second;

    public IntersectionFilter(TestFilter a, TestFilter b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean shouldRun(Description description) {
        return this.first.shouldRun(description) && this.second.shouldRun(description);
    }

    @Override
    public String describe() {
        return this.first.describe() + " and " + this.second.describe();
    }
}
