/*
 * Playback operations: setting the volume, resetting and releasing.
 */
package app.callback;

public interface PlaybackControl {
    void setVolume(float volume);

    void reset();

    void release();
}
