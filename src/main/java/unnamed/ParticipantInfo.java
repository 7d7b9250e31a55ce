package unnamed;

import java.util.ArrayList;

/**
 * A speaking plan's reference dialogue as shown with its player: the viewer's id, the plan title, the partner's name
 * (speakerName), the lines (ReferenceLine), whether the lines can be played, and whether a voice call can be started.
 */
public final class ParticipantInfo {
    public final String id;
    public final String title;
    public final String speakerName;
    public final ArrayList lines;
    public final boolean playable;
    public final boolean hasVoiceCall;

    public ParticipantInfo(String id, String title, String speakerName, ArrayList lines, boolean playable, boolean hasVoiceCall) {
        this.id = id;
        this.title = title;
        this.speakerName = speakerName;
        this.lines = lines;
        this.playable = playable;
        this.hasVoiceCall = hasVoiceCall;
    }
}
