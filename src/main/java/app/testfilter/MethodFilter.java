package app.testfilter;

import text.MessageBuilder;

import java.util.Iterator;

import org.junit.runner.Description;

/**
 * Accepts exactly one test description and any suite that contains it at any depth. A test node
 * matches only by equals. A suite node recurses through its children and stops at the first one
 * that matches, and a suite without children returns false.
 */
public final class MethodFilter extends TestFilter {
    public final Description description;

    public MethodFilter(Description testMethod) {
        this.description = testMethod;
    }

    @Override
    public String describe() {
        return MessageBuilder.concat("Method ", this.description.getDisplayName());
    }

    @Override
    public boolean shouldRun(Description description) {
        if (description.isTest()) {
            return this.description.equals(description);
        } else {
            Iterator iterator = description.getChildren().iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!this.shouldRun((Description)iterator.next()));

            return true;
        }
    }
}
