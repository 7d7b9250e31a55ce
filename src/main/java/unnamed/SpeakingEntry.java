package unnamed;

/** The speaking screen's entry (PracticeViewModel.speakingState): entryId keys its saved state. */
public final class SpeakingEntry {
    public int entryId;
}
