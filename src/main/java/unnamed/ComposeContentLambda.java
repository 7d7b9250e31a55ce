/*
 * A single composable-lambda class that, in f(composer, changed), dispatches on caseIndex to one
 * of five renderers. Its Object fields are generic slots whose real types depend on the case, and
 * each branch casts them back before calling its renderer. The general constructor takes caseIndex
 * explicitly, while the three typed constructors fix it to 4, 2 and 3. Cases 0, 3 and 4 forward
 * FlagUtils.Q(flags | 1) as the changed bits, case 2 forwards FlagUtils.Q(1), and case 1 emits its
 * layout node inline. Every path returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ComposeContentLambda implements jz0 {
    /**
     * 0 to 3 select the explicit branches; any other value, including the 4 set by the String
     * constructor, falls through to the field renderer.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object state;
    public final boolean enabled;
    public final Object dependency;
    public final Object context;
    public final Object callbacks;
    public final Object modifier;
    /**
     * Its use depends on the case: OR'd with 1 and passed through FlagUtils.Q in cases 0, 3 and 4,
     * handed to the wc0 measure policy in case 1, and passed as a plain argument in case 2.
     */
    public final int flags;

    /**
     * The slot values must match the types that the chosen caseIndex casts them to, or f throws
     * ClassCastException on first composition.
     */
    public ComposeContentLambda(Object owner, Object state, boolean enabled, Object dependency, Object context, Object callbacks, Object modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.state = state;
        this.enabled = enabled;
        this.dependency = dependency;
        this.context = context;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                AudioRepository audioRepository = (AudioRepository) this.owner;
                Modifier modifier2 = (Modifier) this.state;
                Shape textStyleFactory = (Shape) this.dependency;
                ButtonColors colorSet = (ButtonColors) this.context;
                ButtonElevation style = (ButtonElevation) this.callbacks;
                f50 content = (f50) this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = FlagUtils.Q(this.flags | 1);
                ComposeCases.button(audioRepository, modifier2, this.enabled, textStyleFactory, colorSet, style, content, composer, changedFlags);
                break;
            }
            case 1: {
                gn3 manager = (gn3) this.owner;
                zi1 textState = (zi1) this.state;
                hz0 callback = (hz0) this.dependency;
                TextFieldValue layoutState = (TextFieldValue) this.context;
                OffsetMapping mapping = (OffsetMapping) this.callbacks;
                Density config = (Density) this.modifier;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2, the composer may skip this content and
                // jump to the group end; otherwise the node is rebuilt.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    wc0 measurePolicy = new wc0(textState, callback, layoutState, mapping, config, this.flags);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = bt1.O(composer, Color3.a);
                    d70.g.getClass();
                    ComposeEffect composeEffect = ComposeNodeKeys.b;
                    // The node calls must stay in this order and stay paired: start a reusable
                    // node, then create it while inserting or reuse it otherwise, then set the
                    // measure policy, locals, key hash and modifier, then endNode.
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
                    composer.endNode();
                    // Handles are requested only when there is a selection, its layout coordinates
                    // exist and are still attached, and the field is enabled.
                    boolean z = textState.a() != SelectionType.None && textState.c() != null && ((LayoutCoordinates) textState.c()).isAttached() && this.enabled;
                    ComposeCases.v(manager, z, composer, 0);
                    // Both branches open and close a replace group, with different keys, so
                    // composition can tell the cursor state (type Cursor and enabled) apart from
                    // every other state.
                    if (textState.a() != SelectionType.Cursor || !this.enabled) {
                        composer.startReplaceGroup(-714589318);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-714666198);
                        ComposeCases.w(manager, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) this.state;
                List list = (List) this.dependency;
                Integer num = (Integer) this.context;
                hz0 handler = (hz0) this.callbacks;
                AudioRepository audioRepository2 = (AudioRepository) this.owner;
                hz0 extraHandler = (hz0) this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = FlagUtils.Q(1);
                ComposeCases.n(arrayList, list, this.enabled, num, this.flags, handler, audioRepository2, extraHandler, composer, changedFlags);
                break;
            }
            case 3: {
                JsonCards.jsonCard((JSONObject) this.state, (SessionData) this.dependency, (CardActions) this.context, (jz0) this.callbacks, this.enabled, (AudioRepository) this.owner, (AudioRepository) this.modifier, (Composer) obj, FlagUtils.Q(this.flags | 1));
                break;
            }
            default: {
                ComposeCases.field((String) this.state, (String) this.dependency, (FieldAction) this.context, (FieldListener) this.callbacks, this.enabled, (FieldOptions) this.modifier, (AudioRepository) this.owner, (Composer) obj, FlagUtils.Q(this.flags | 1));
                break;
            }
        }
        // Every case returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public ComposeContentLambda(String state, String dependency, FieldAction context, FieldListener callbacks, boolean enabled, FieldOptions modifier, AudioRepository owner, int flags) {
        this.caseIndex = 4;
        this.state = state;
        this.dependency = dependency;
        this.context = context;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.modifier = modifier;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 2; here flags reaches ComposeCases.n unchanged as an ordinary argument,
     * not as changed bits.
     */
    public ComposeContentLambda(ArrayList state, List dependency, boolean enabled, Integer context, int flags, hz0 callbacks, AudioRepository owner, hz0 modifier, int changed) {
        this.caseIndex = 2;
        this.state = state;
        this.dependency = dependency;
        this.enabled = enabled;
        this.context = context;
        this.flags = flags;
        this.callbacks = callbacks;
        this.owner = owner;
        this.modifier = modifier;
    }

    /**
     * Fixes caseIndex to 3, which renders a JSON card through JsonCards.jsonCard.
     */
    public ComposeContentLambda(JSONObject state, SessionData dependency, CardActions context, jz0 callbacks, boolean enabled, AudioRepository owner, AudioRepository modifier, int flags) {
        this.caseIndex = 3;
        this.state = state;
        this.dependency = dependency;
        this.context = context;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.owner = owner;
        this.modifier = modifier;
        this.flags = flags;
    }
}
