package app.testfilter;

/**
 * Base of the orderings that sort test descriptions.
 */
public abstract class ClickHandler {
}
