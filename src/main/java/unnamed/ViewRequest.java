package unnamed;

import kotlin.jvm.functions.Function0;

/** A pending bring-into-view request (library; smallest form). */
public class ViewRequest {
    public Function0 boundsSource;
    public Resumable continuation;

    /** The waiting caller, resumed with a value. */
    public interface Resumable {
        void resume(Object value);
    }
}
