/*
 * Supplies five composable bodies through one Function3, with kind choosing the body. Each body
 * takes a scope or content lambda, the Composer and a changed-flags int, and returns Unit. Kind 0
 * shows text in a box with a rounded background through remembered state. Kind 1 lays out a
 * full-width box that draws a fixed hint when text is empty and then calls the passed content.
 * Kind 2 stacks spacers, a status indicator and highlighted text in a column, kind 3 wraps a
 * ComposeLambda2 in a Card, and any other kind renders text in a movable group. Kinds 0 to 2 emit
 * a layout node with the same startNode, createNode-or-useNode, set and endNode sequence.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda2 implements Function3 {
    /**
     * Selects the branch of invoke: 0 to 3 have their own bodies, and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Kind 0 and the default branch test this for null, while kind 1 calls length() on it and so
     * needs it non-null.
     */
    public final String text;

    public ComposeContentLambda2(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2,
            Object p3
    ) {
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The replaceable group brackets the remember read, so its slot position stays the
                // same across recompositions.
                composer.startReplaceableGroup(1849434622);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpty.marker;
                String text = this.text;
                // rememberedValue returns ComposerEmpty.marker the first time this slot is
                // composed; only then is a new state created and stored, seeded with text, or with
                // an empty string when text is null.
                if (remembered == empty) {
                    remembered = ResultUtils.createMutableState(text == null ? "" : text);
                    composer.updateRememberedValue(remembered);
                }

                MutableState state = (MutableState) remembered;
                composer.endReplaceableGroup();
                // Each composition with non-null text pushes it into the state, so the box shows
                // the latest non-null text. A null text keeps whatever the state last held, which
                // is the empty string if no text was ever given.
                if (text != null) {
                    state.setValue(text);
                }

                RoundedShape shape = new RoundedShape(12);
                // The rounded shape with 12 is passed with Color3.INSTANCE to
                // BoxContainer.background, and the children align to TOP_START.
                Modifier modifier = BoxContainer.background(Color3.INSTANCE, shape);
                Alignment2 measurePolicy = Surface2.boxPolicy(Prefs.Companion.getTOP_START(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = FlowCollector.materialize(composer, modifier);
                ComposeNode.marker.getClass();
                ComposerEffect constructor = ComposeNodeKeys.CONSTRUCTOR;
                // createNode builds the node from the constructor only while the composer is
                // inserting new content; on recomposition useNode reuses the existing node. The
                // set calls that follow apply measure policy, composition locals, key hash and
                // modifier to that node before any child is emitted.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerHelper.set(ComposeNodeKeys.VALUE, composer, measurePolicy);
                ComposerHelper.set(ComposeNodeKeys.LOCALS, composer, locals);
                Integer boxedKeyHash = keyHash;
                ComposerHelper.set(ComposeNodeKeys.HASH_CODE, composer, boxedKeyHash);
                ComposerHelper.update(composer, ComposeNodeKeys.UPDATE_MARKER);
                ComposerHelper.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                // Reading the state during composition makes this body observe it, so a later
                // setValue leads to recomposition with the new string.
                String value = (String) state.getValue();
                TextStyle textStyle = GradientStops.textStyle(12, null, null, composer, 3078, 6);
                TextHelper.drawText(
                        value,
                        null,
                        Theme.TEXT_COLOR,
                        0L,
                        null,
                        null,
                        0L,
                        new dl3(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        130042
                );
                // Closes the node opened by startNode; the text drawn above becomes its only
                // child.
                composer.endNode();
                return Unit.INSTANCE;
            }

            case 1: {
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();

                int dirty = changedFlags;
                // The body asks the composer whether content changed only when bits 1 and 2 carry
                // nothing (changedFlags & 6 is 0), adding 4 if it changed and 2 if not. For
                // example, changedFlags 0 with a new content instance gives dirty 4.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changedInstance(content) ? 4 : 2);
                }

                // Skips only when the masked bits equal 18, meaning content reported unchanged
                // (2), bit 16 set and bit 0 clear, and the composer also allows skipping. With
                // dirty 4, 4 & 19 is 4, so the body runs.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The fraction 1.0 applies to Color3.INSTANCE as the base modifier, and the
                    // box aligns its children to CENTER_START.
                    Modifier modifier = SizeModifiers.fraction(Color3.INSTANCE, 1.0F);
                    Alignment2 measurePolicy = Surface2.boxPolicy(Prefs.Companion.getCENTER_START(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = FlowCollector.materialize(composer, modifier);
                    ComposeNode.marker.getClass();
                    ComposerEffect constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerHelper.set(ComposeNodeKeys.VALUE, composer, measurePolicy);
                    ComposerHelper.set(ComposeNodeKeys.LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerHelper.set(ComposeNodeKeys.HASH_CODE, composer, boxedKeyHash);
                    ComposerHelper.update(composer, ComposeNodeKeys.UPDATE_MARKER);
                    ComposerHelper.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // This group wraps the conditional hint, so the slot table keeps the same
                    // shape whether the hint is emitted or not.
                    composer.startReplaceableGroup(-2038441363);
                    // The hint string is drawn in HINT_COLOR only for an empty text; content below
                    // is emitted into the same box either way.
                    if (this.text.length() == 0) {
                        TextStyle textStyle = GradientStops.smallTextStyle(16);
                        TextHelper.drawText(
                                "请输入你的手机号",
                                null,
                                Theme.HINT_COLOR,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                textStyle,
                                composer,
                                6,
                                0,
                                131066
                        );
                    }

                    composer.endReplaceableGroup();
                    // content receives only dirty & 14, the bits that describe content itself, so
                    // its own skip check sees whether it changed.
                    content.invoke(composer, dirty & 14);
                    composer.endNode();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // A column policy built from Top arrangement and BIAS_START stacks the children
                // vertically.
                PolicyRef measurePolicy = ComposeDefaults.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Prefs.Companion.getBIAS_START(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Color3 modifier = Color3.INSTANCE;
                Modifier materialized = FlowCollector.materialize(composer, modifier);
                ComposeNode.marker.getClass();
                ComposerEffect constructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerHelper.set(ComposeNodeKeys.VALUE, composer, measurePolicy);
                ComposerHelper.set(ComposeNodeKeys.LOCALS, composer, locals);
                Integer boxedKeyHash = keyHash;
                ComposerHelper.set(ComposeNodeKeys.HASH_CODE, composer, boxedKeyHash);
                ComposerHelper.update(composer, ComposeNodeKeys.UPDATE_MARKER);
                ComposerHelper.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                // Children in order: a spacer 12 high on Color3.INSTANCE, the status indicator
                // called with nulls and zeros, a spacer 32 high, and then text through
                // WordHighlightText with 15 as its third argument.
                FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 12));
                CallUiUtils.drawStatusIndicator(
                        null,
                        0L,
                        null,
                        composer,
                        0,
                        7
                );
                FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 32));
                SentenceComponents.WordHighlightText(this.text, null, 15, composer, 24576);
                composer.endNode();
                return Unit.INSTANCE;
            }

            case 3: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                if ((flags & 6) == 0) {
                    // Follows the same changed-flag protocol as kind 1, except that bit 8 picks
                    // changedInstance over changed when the scope is checked.
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }

                // shouldExecute gets whether the masked bits differ from 18, together with bit 0;
                // when it returns false, the whole group is skipped.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The Card content is a ComposeLambda2 of kind 2 that carries text, built
                    // through ComposableLambda.remember under a fixed key. Only the scope's bits,
                    // flags & 14, are forwarded, together with the fixed high bits.
                    CardHelper.Card(
                            scope,
                            null,
                            0.0F,
                            null,
                            0L,
                            0L,
                            0.0F,
                            0.0F,
                            ComposableLambda.remember(-999924215, new ComposeLambda2(2, this.text), composer),
                            composer,
                            flags & 14 | 0x30000000
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                String text = this.text;
                // Nothing is emitted for null text. Otherwise the movable group is keyed by the
                // string itself, so the composer identifies this content by its value rather than
                // by its position among siblings.
                if (text != null) {
                    composer.startMovableGroup(-788750590, text);
                    JsonUtils.renderText(text, composer, 0);
                    composer.endMovableGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }

}
