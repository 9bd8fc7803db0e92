package x3;

/**
 * Hears a wheel being scrolled: its start, each step and its end.
 */
public interface d_2 {
    void m();

    void p(float delta);

    void b();
}
