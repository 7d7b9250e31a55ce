/*
 * Holds the state of a suspended MessageSender.send call. q stores the resumed result, sets the
 * top bit of label and calls send again with null, false, false and this object. request and flag
 * are kept here between suspensions.
 */
package unnamed;

public final class ForwardingContinuation extends ab0 {

    public final MessageSender sender;

    public CatalogRequest request;

    public Object result;

    public int label;

    public boolean flag;

    public ForwardingContinuation(MessageSender messageSender, ab0 continuation) {
        super(continuation);
        this.sender = messageSender;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.send(null, false, false, this);
    }
}
