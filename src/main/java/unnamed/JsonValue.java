package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Wraps a JSONObject as a PlaybackStatus; two wrappers are equal when Intrinsics.areEqual holds for their
 * wrapped objects.
 */
public final class JsonValue implements PlaybackStatus
{
    public final JSONObject json;

    public JsonValue(JSONObject json)
    {
        this.json = json;
    }

    @Override
    public final boolean a()
    {
        return HttpUtils.D(this);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof JsonValue))
        {
            return false;
        }
        JsonValue that = (JsonValue) other;
        return Intrinsics.areEqual(this.json, that.json);
    }

    @Override
    public final int hashCode()
    {
        return json.hashCode();
    }
}
