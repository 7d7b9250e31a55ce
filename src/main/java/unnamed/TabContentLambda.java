/*
 * Emits one layout node that uses a top-start measure policy and renders the wrapped content
 * inside it. Inside the same node it adds a popup anchored to host, showing TabPopupContent,
 * whenever either visibility flag of the TabUiState is true. When the changed bits report no
 * change and the composer is skipping, everything is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TabContentLambda implements jz0 {
    public final f50 content;
    public final TabUiState uiState;
    public final WindowCenterOffset host;
    public final int flags;
    public final TabColors colors;

    public TabContentLambda(f50 content, TabUiState uiState, WindowCenterOffset host, int flags, TabColors colors) {
        this.content = content;
        this.uiState = uiState;
        this.host = host;
        this.flags = flags;
        this.colors = colors;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A low-bits value of 2 means no inputs changed; skipping is allowed only if the composer
        // is also in skipping mode.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            jt1 measurePolicy = hs.d(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = bt1.O(composer, Color3.a);
            d70.g.getClass();
            ComposeEffect composeEffect = ComposeNodeKeys.b;
            // The calls from startReusableNode through endNode must stay balanced and in this
            // order; the popup is emitted before endNode, so it is placed inside this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeEffect);
            } else {
                composer.useNode();
            }
            ComposerHelper.p0(ComposeNodeKeys.e, composer, measurePolicy);
            ComposerHelper.p0(ComposeNodeKeys.d, composer, localMap);
            ComposerHelper.p0(ComposeNodeKeys.f, composer, Integer.valueOf(compositeKeyHash));
            ComposerHelper.m0(composer, ComposeNodeKeys.g);
            ComposerHelper.p0(ComposeNodeKeys.c, composer, materialized);
            this.content.f(composer, 0);
            // The replace group is opened before the visibility check and closed on both paths, so
            // the group structure stays balanced whether or not the popup shows.
            composer.startReplaceGroup(-1247872541);
            TabUiState state = this.uiState;
            // Both flags are read as State values, so a change to either one causes this content
            // to recompose and show or remove the popup.
            if (!((Boolean) state.primaryVisible.getValue()).booleanValue() && !((Boolean) state.secondaryVisible.getValue()).booleanValue()) {
                composer.endReplaceGroup();
            } else {

                sh2 properties = new sh2(536, true, false, false);
                // The popup content captures the same uiState, flags and colors as this lambda, so
                // it renders from the same state that decided its visibility.
                ComposableLambda contentLambda = y7.T(-1194867484, new TabPopupContent(state, this.flags, this.colors), composer);
                va.a(this.host, null, properties, contentLambda, composer, 3072, 2);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
