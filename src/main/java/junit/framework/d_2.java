package junit.framework;

/**
 * Named by the classes that serve it; they call nothing on it.
 */
public interface d_2 {
}
