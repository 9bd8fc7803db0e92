package w3;

/**
 * Named by the classes that serve it; they call nothing on it.
 */
public interface Callback {
}
