package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/** Loads a looked-up string from the local store (preferences "remote_params", key = the param name); null if absent. */
public final class CachedValueLoader implements Function1<RemoteParam, Object> {
    public final Context context;
    public final int kind;

    public CachedValueLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(RemoteParam key) {
        if (context == null || key == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("remote_params", Context.MODE_PRIVATE);
        return prefs.getString(key.name, null);
    }
}
