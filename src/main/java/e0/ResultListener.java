package e0;

/**
 * Named by the classes that serve it; they call nothing on it.
 */
public interface ResultListener {
}
