/*
 * Continuation for SpeakingProjectRepository.resendAttempt. firstText, secondText and
 * savedRepository hold values across suspension. q records the result, sets the high bit of label
 * and re-enters resendAttempt with null arguments.
 */
package unnamed;

public final class StateMachineContinuation2 extends ab0 {
    public String firstText;
    public String secondText;
    public SpeakingProjectRepository savedRepository;
    public Object result;
    public int label;
    public final SpeakingProjectRepository repository;

    public StateMachineContinuation2(SpeakingProjectRepository repository, ab0 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SpeakingProjectRepository.resendAttempt(this.repository, null, null, this);
    }
}
