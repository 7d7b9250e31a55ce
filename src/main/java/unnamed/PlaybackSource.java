/*
 * Source of items and steps looked up by position, with a time range, an end position and a
 * finished flag.
 */
package unnamed;

public interface PlaybackSource {
    ResourceRegistry getTimeRange();

    Object getCurrent();

    boolean isFinished();

    long getEndPosition();

    default boolean isPastEnd(long elapsedMs) { return elapsedMs >= this.getEndPosition(); }

    Object getItemAt(long position);

    MediaSourceInfo getStep(long position);

}
