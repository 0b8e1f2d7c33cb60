/*
 * Carries the recording enabled flag as a single value fixed at construction.
 */
package app.media.recorder.core.capture.frames;

public final class RecordOptions {
    public final boolean enabled;

    public RecordOptions(boolean enabled, int maxFrames, int intervalMs, int maxPoints) {
        this.enabled = enabled;
    }
}
