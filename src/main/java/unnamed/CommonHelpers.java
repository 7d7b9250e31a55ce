package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers the merged classes call. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * CoroutineScope.launch in its defaults form: a null context or start (mask bits 0 and 1) take
     * the defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                start == null || (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** The layout node a focus node belongs to; fails when the node is not attached to one. */
    public static LayoutTreeNode requireLayoutNode(BaseListFragment node) {
        LayoutTreeNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            Checks.fail("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** App JSON helper optString(key, default, json) (JsonUtils.optString). */
    public static String optString(String key, String def, org.json.JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** SideEffect(effect): runs effect after every successful composition. */
    public static void launchEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }
}
