package unnamed;

/** What ConversationSessionKt.SessionStateEffect provides to the texts below it: the segments and the resume stamp. */
public final class SessionStateHolder {
    public final SegmentListWrapper wrapper;
    public final ResumeStamp listener;

    public SessionStateHolder(SegmentListWrapper wrapper, ResumeStamp listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
