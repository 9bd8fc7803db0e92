package p2;

/**
 * Named by the classes that serve it; they call nothing on it.
 */
public interface a_2 {
}
