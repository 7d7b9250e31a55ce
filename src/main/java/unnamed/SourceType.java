package unnamed;

/**
 * Display state of a material source: an icon resource (IntKey), a thumbnail URL (StringValue),
 * ReadySource, PendingSource or FailedSource.
 */
public interface SourceType {
}
