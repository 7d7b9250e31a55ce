package unnamed;

import java.util.ArrayList;

/** A past call (rehearsal attempt): its id, start time text, the partner's name and the transcript (ReferenceLine list). */
public final class AttemptInfo {
    public final String id;
    public final String time;
    public final String partnerName;
    public final ArrayList messages;

    public AttemptInfo(String id, String time, String partnerName, ArrayList messages) {
        this.id = id;
        this.time = time;
        this.partnerName = partnerName;
        this.messages = messages;
    }
}
