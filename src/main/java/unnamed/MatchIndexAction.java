package unnamed;

public final class MatchIndexAction implements Function1 {
    public final int expectedIndex;
    public final ValueHolder source;

    public MatchIndexAction(int parameterInt, ValueHolder derivedSignatureList) {
        this.expectedIndex = parameterInt;
        this.source = derivedSignatureList;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost dialogHost = (DialogHost) obj;
        // The dialog is marked matched only when the state's current int equals expectedIndex,
        // otherwise set false.
        boolean bl = this.expectedIndex == ComposeHelpers.readIntState(this.source);
        DialogTexts.setMatched(dialogHost, bl);
        return Unit.INSTANCE;
    }
}
