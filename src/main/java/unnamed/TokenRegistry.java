package unnamed;

import java.util.ArrayList;

/** Cancel tokens of running work (a); a finished job's token is removed (j). */
public final class TokenRegistry {
    public final Tokens a = new Tokens();

    /** The token list. */
    public static final class Tokens extends ArrayList<Object> {
        public final void j(Object token) {
            remove(token);
        }
    }
}
