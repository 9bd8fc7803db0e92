package x3;

/**
 * Hears a wheel being scrolled: its start, each step and its end.
 */
public interface WheelScrollListener {
    void m();

    void p(float delta);

    void b();
}
