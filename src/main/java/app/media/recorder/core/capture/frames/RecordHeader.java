/*
 * Holds one frame record's version, timestamp, width, height, depth and payload as fields fixed at
 * construction.
 */
package app.media.recorder.core.capture.frames;

public final class RecordHeader {
    public final int version;
    public final long timestamp;
    public final int width;
    public final int height;
    public final int depth;
    public final byte[] payload;

    public RecordHeader(
        long offset,
        int version,
        long timestamp,
        int flags,
        int width,
        int checksum,
        int height,
        int depth,
        boolean compressed,
        byte[] payload
    ) {
        this.version = version;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.depth = depth;
        // The caller's payload array is kept without copying, so later writes to it show through
        // this header.
        this.payload = payload;
    }
}
