package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Loads the value of one param from its remote source. No such source is known to the app, so there is
 * never a value and the lookup falls back to its default.
 */
public final class RemoteValueLoader implements Function1<RemoteParam, Object> {
    public final RemoteParam param;
    public final Context context;

    public RemoteValueLoader(RemoteParam param, Context context) {
        this.param = param;
        this.context = context;
    }

    @Override
    public Object invoke(RemoteParam key) {
        return null;
    }
}
