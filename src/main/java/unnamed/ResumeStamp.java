package unnamed;

/** When the screen showing the segments was created and last resumed (System.nanoTime()). */
public final class ResumeStamp {
    public final long createdAt;
    public long resumedAt;

    public ResumeStamp(long createdAt) {
        this.createdAt = createdAt;
        this.resumedAt = createdAt;
    }
}
