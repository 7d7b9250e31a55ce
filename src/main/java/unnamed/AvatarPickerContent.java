/*
 * Renders one of two composable bodies, chosen by kind. Kind 0 shows either a caller-supplied
 * content slot or a box holding a crossfading title and a toggle with animated visibility. Kind 1
 * lays out an avatar picker column sized from the measured constraints. The picker shows the
 * bitmap picked in the ImageLoaderState, or falls back to the profile's avatar_url image when none
 * is picked. Below it come a main button and a secondary text link, whose labels and callbacks
 * depend on whether a bitmap exists and whether the profile has a non-blank avatar URL. Every
 * startNode and startReplaceGroup is closed by a matching endNode or endReplaceGroup in reverse
 * order.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class AvatarPickerContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 is set by the first constructor and 1 by the second, and any
     * nonzero value runs the picker branch.
     */
    public final int kind;
    /**
     * Holds the content slot for kind 0 and the ImageLoaderState for kind 1; invoke casts it
     * according to kind, and only the constructors write it.
     */
    public final Object first;
    /**
     * In kind 0, true hides the content slot and makes the animated toggle visible; in kind 1 it
     * is read as a busy flag that dims and disables the controls.
     */
    public final boolean enabled;
    /**
     * Holds the title string in kind 0 and the activity result launcher in kind 1.
     */
    public final Object second;
    /**
     * Holds the MutableState passed to the title crossfade in kind 0 and the PracticeViewModel in
     * kind 1.
     */
    public final Object third;

    /**
     * Kind 0 constructor; content may be null, and then invoke takes the title-and-toggle path
     * whatever the enabled value.
     */
    public AvatarPickerContent(Function2 content, boolean enabled, String title, MutableState state) {
        this.kind = 0;
        this.first = content;
        this.enabled = enabled;
        this.second = title;
        this.third = state;
    }

    /**
     * Kind 1 constructor; the loader is dereferenced on every non-skipped render, and the view
     * model whenever no bitmap is picked.
     */
    public AvatarPickerContent(ImageLoaderState first, ManagedActivityResultLauncher second, PracticeViewModel third, boolean enabled) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object scope = (Object) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Function2 content = (Function2) this.first;
                // Skips the group when the flags have bit 16 set and bit 1 clear and the composer
                // allows skipping; e.g. flags 16 skips, while 17 or 0 recomposes.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The slot is shown only when it exists and enabled is false, so the animated
                    // toggle can only ever appear in the title box branch.
                    if (content != null && !this.enabled) {
                        // The two branches use different replace-group keys, so the runtime treats
                        // them as separate groups and does not reuse one branch's slots for the
                        // other.
                        composer.startReplaceGroup(-1956043048);
                        content.invoke(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1956041275);
                        Alignment alignment = AlignmentValues.titleAlignment;
                        String title = (String) this.second;
                        MutableState state = (MutableState) this.third;
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                        // The compound key hash, the local map and the materialized modifier are
                        // read before startNode and written into the node after it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Color3 base = Color3.EMPTY;
                        Modifier materialized = BoxContainer.materialize(composer, base);
                        ComposeRuntime.instance.getClass();
                        Function0 factory = ComposeNodeKeys.factory;
                        composer.startNode();
                        // On first composition a node is created from the factory; on
                        // recomposition the existing node is reused and the updaters below apply
                        // only changed values.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelper.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                        ComposeHelper.updateNode(ComposeNodeKeys.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeHelper.updateNode(ComposeNodeKeys.setCompoundKeyHash, composer, integer);
                        ComposeHelper.applyNodeCallback(composer, ComposeNodeKeys.onApply);
                        ComposeHelper.updateNode(ComposeNodeKeys.setModifier, composer, materialized);
                        EmptyPolicy policy = EmptyPolicy.INSTANCE;
                        AnimationSpec spec = MaterialButton.defaultSpec;
                        // The title string is the crossfade target, so a new title animates in;
                        // the remembered TitleCrossfade lambda captures the state for the content.
                        ContentTransitions.crossfade(title, null, spec, "primary title", ComposableLambda.remember(-2063529282, new TitleCrossfade(1, state), composer), composer, 28032);
                        Modifier aligned = policy.align(base, AlignmentValues.toggleAlignment);
                        // Gives the aligned toggle a negative x offset equal to inset plus gap.
                        Modifier shifted = ComposableLambda.offset(-(Dp2.inset + Dp2.gap), 0.0F, 2, aligned);
                        EnterTransition enter = TransitionSpecs.fadeIn(spec, 2);
                        ExitTransition exit = TransitionSpecs.fadeOut(spec, 2);
                        Function3 padding = PaddingDefaults.DEFAULT;
                        // Toggle visibility follows enabled, and it fades in and out with the same
                        // spec that drives the title crossfade.
                        ValidatorFetch.animatedVisibility(this.enabled, shifted, enter, exit, null, padding, composer, 200064, 16);
                        // Closes the box node before its enclosing replace group, the reverse of
                        // the opening order.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                return result;
            }
            default: {
                ns constraints = new ns(p1);
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // If flags carry no info in bits 1–2, the constraints are compared: changed adds 4
                // and unchanged adds 2. The group is skipped when the merged flags & 19 equal 18.
                // E.g. flags 16 with unchanged constraints gives 18 and skips, while changed
                // constraints give 20, which masks to 16, and recomposes.
                if ((((flags & 6) == 0 ? ((composer.changed(constraints) ? 4 : 2) | flags) : flags) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float maxWidth = constraints.maxWidth();
                    float margin = 32;
                    // The preview side is the max width minus the 32 margin, floored at 1; e.g.
                    // maxWidth 300 gives 268, and maxWidth 20 gives -12, which is clamped to 1.
                    float previewSize = maxWidth - margin;
                    float minSize = 1;
                    if (previewSize < minSize) {
                        previewSize = minSize;
                    }
                    float maxHeight = constraints.maxHeight();
                    Color3 base = Color3.EMPTY;
                    // The column fills the width, scrolls vertically, is at least as tall as the
                    // constraints and has 16 of horizontal padding, so content taller than the
                    // available height scrolls.
                    Modifier scrollable = BoxContainer.padSymmetric(16, 0.0F, 2, SizeModifiers.minHeight(maxHeight, 0.0F, 2, ScrollHelpers.verticalScroll(SizeModifiers.fillWidth(base, 1.0F), ScrollHelpers.rememberScroll(composer), false, 14)));
                    float gap = 24;
                    // Adds the 32 margin and the 24 gap as padding on two sides of the scrolling
                    // column.
                    Modifier columnModifier = BoxContainer.padSides(scrollable, 0.0F, margin, 0.0F, gap, 5);
                    Alignment.Horizontal columnAlignment = AlignmentValues.columnAlignment;
                    ImageLoaderState loader = (ImageLoaderState) this.first;
                    ManagedActivityResultLauncher requester = (ManagedActivityResultLauncher) this.second;
                    PracticeViewModel viewModel = (PracticeViewModel) this.third;
                    MeasurePolicy columnPolicy = Arrangement2.column(Dimens.spacing, columnAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BoxContainer.materialize(composer, columnModifier);
                    ComposeRuntime.instance.getClass();
                    Function0 factory = ComposeNodeKeys.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node updaters and the apply callback are kept in locals because the
                    // nested preview box below reuses them.
                    NodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelper.updateNode(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelper.updateNode(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater setKeyHash = ComposeNodeKeys.setCompoundKeyHash;
                    ComposeHelper.updateNode(setKeyHash, composer, integer);
                    NodeCallback onApply = ComposeNodeKeys.onApply;
                    ComposeHelper.applyNodeCallback(composer, onApply);
                    NodeUpdater setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelper.updateNode(setModifier, composer, materialized);
                    float cornerRadius;
                    // The preview is a square of previewSize, clipped with the corner radius and
                    // given a background, then passed with the avatar-preview string to a further
                    // modifier; cornerRadius is kept so the async image uses the same clip.
                    Modifier previewModifier = y54.O(NodeUtils.background(BoxContainer.clip(SizeModifiers.size(base, previewSize), new DoubleFn(cornerRadius = Dimens.cornerRadius)), Colors.primary, Colors2.defaultShape), "avatar-preview");
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentValues.previewAlignment, false);
                    int previewHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier previewMaterialized = BoxContainer.materialize(composer, previewModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelper.updateNode(setMeasurePolicy, composer, boxPolicy);
                    ComposeHelper.updateNode(setLocalMap, composer, previewLocalMap);
                    // The preview's key hash goes through a single helper call, with the same
                    // updater and apply callback that the column used.
                    StringUtils2.applyKeyHash(previewHash, composer, setKeyHash, composer, onApply);
                    ComposeHelper.updateNode(setModifier, composer, previewMaterialized);
                    Bitmap bitmap = loader.getBitmap();
                    MutableState loading = loader.loading;
                    Object emptySlot = EmptyValue.EMPTY;
                    String defaultUrl = null;
                    // Local copy of the enabled flag, read as busy: it disables the button and the
                    // links, dims controls and decides when progress is shown.
                    boolean busy = this.enabled;
                    // With no picked bitmap, the current avatar is loaded from the profile's
                    // avatar_url. A null profile or a missing key yields an empty URL for the
                    // image loader.
                    if (bitmap == null) {
                        composer.startReplaceGroup(1397926415);
                        JSONObject profile = viewModel.profile.getJson();
                        String url;
                        if (profile != null) {
                            url = JsonUtils.optString("avatar_url", "", profile);
                        } else {
                            url = null;
                        }
                        String imageUrl = url == null ? "" : url;
                        ResultUtils.asyncImage(imageUrl, SizeModifiers.fillSize(base, 1.0F), new DoubleFn(cornerRadius), composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1397932164);
                        Modifier fill = SizeModifiers.fillSize(base, 1.0F);
                        // Crop gestures are active only when not busy, and ModelOn receives the
                        // same editable flag.
                        boolean editable = !busy;
                        Modifier gestures = CropGestures.transformable(fill, loader.getBitmap(), editable, new ModelOn(loader, editable));
                        composer.startReplaceGroup(1849434622);
                        // The semantics block depends on no input, so it is created once and
                        // afterwards read back from the slot table.
                        Object semanticsValue = composer.rememberedValue();
                        if (semanticsValue == emptySlot) {
                            semanticsValue = new DispatchFunction(12);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        Function1 semanticsBlock = (Function1) semanticsValue;
                        composer.endReplaceGroup();
                        Modifier withSemantics = BoxHelper.semantics(gestures, false, semanticsBlock);
                        composer.startReplaceGroup(-1633490746);
                        // The non-short-circuit | makes both changedInstance calls run and record
                        // their values. The draw lambda is rebuilt when the loader or bitmap
                        // instance changes, so a newly picked bitmap replaces the one captured
                        // earlier.
                        boolean imageChanged = composer.changedInstance(loader) | composer.changedInstance(bitmap);
                        Object drawValue = composer.rememberedValue();
                        if (imageChanged || drawValue == emptySlot) {
                            drawValue = new ActionLambda2(19, loader, bitmap);
                            composer.updateRememberedValue(drawValue);
                        }
                        Function1 onDraw = (Function1) drawValue;
                        composer.endReplaceGroup();
                        ComposableLambda.canvas(withSemantics, onDraw, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the preview box; the spacer and the button that follow are children
                    // of the column.
                    composer.endNode();
                    ViewSpacer.spacer(composer, SizeModifiers.minHeight(gap, 0.0F, 2, l20.a(base)));
                    // The button label switches on whether a bitmap is picked: the first label
                    // when none is picked, the second once one is chosen.
                    String buttonLabel = loader.getBitmap() == null ? "从相册选择" : "确定";
                    composer.startReplaceGroup(-1746271574);
                    // The click action is rebuilt when the loader, launcher or view model instance
                    // changes.
                    boolean clickChanged = composer.changedInstance(loader) | composer.changedInstance(requester) | composer.changedInstance(viewModel);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == emptySlot) {
                        clickValue = new ActionCallable(loader, viewModel, requester, 24);
                        composer.updateRememberedValue(clickValue);
                    }
                    Action onClick = (Action) clickValue;
                    composer.endReplaceGroup();
                    // The button is dimmed to 0.4 only when busy with no bitmap. When busy with a
                    // bitmap it stays opaque and shows progress instead, and in both busy cases it
                    // is disabled.
                    Modifier buttonModifier = ComposeHelpers.alpha(base, busy && loader.getBitmap() == null ? 0.4F : 1.0F);
                    boolean buttonEnabled = !busy;
                    boolean showProgress;
                    if (busy && loader.getBitmap() != null) {
                        showProgress = true;
                    } else {
                        showProgress = false;
                    }
                    MaterialButton.button(buttonLabel, onClick, buttonModifier, 0L, 0L, buttonEnabled, showProgress, composer, 0, 24);
                    ViewSpacer.spacer(composer, SizeModifiers.height(base, gap));
                    // With a bitmap, the link offers reselection through the launcher. Without
                    // one, it offers the default avatar only when the profile's avatar_url is
                    // non-blank. Otherwise a single-space text in the same style is drawn.
                    if (loader.getBitmap() != null) {
                        composer.startReplaceGroup(-1827337952);
                        Modifier linkAlpha = ComposeHelpers.alpha(base, busy ? 0.4F : 1.0F);
                        // The link is clickable only when neither busy nor loading; the loading
                        // state is read on every render.
                        boolean linkEnabled = !busy && !(Boolean) loading.getValue();
                        composer.startReplaceGroup(-1633490746);
                        // Rebuilt when the launcher or loader instance changes; | again keeps both
                        // change checks running.
                        boolean linkChanged = composer.changedInstance(requester) | composer.changedInstance(loader);
                        Object linkValue = composer.rememberedValue();
                        if (linkChanged || linkValue == emptySlot) {
                            linkValue = new SwitchTask(7, requester, loader);
                            composer.updateRememberedValue(linkValue);
                        }
                        Action onLinkClick = (Action) linkValue;
                        composer.endReplaceGroup();
                        Modifier linkModifier = UiUtils.clickable(linkAlpha, linkEnabled, null, null, onLinkClick, 14);
                        TextStyle linkStyle = ComposeDefaults.textStyle(15, null, null, composer, 3078, 6);
                        MaterialButton2.text("重新选择", linkModifier, Colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        // The profile is read again here because this branch needs its URL to
                        // decide whether the default-avatar link appears.
                        JSONObject currentProfile = viewModel.profile.getJson();
                        if (currentProfile != null) {
                            defaultUrl = JsonUtils.optString("avatar_url", "", currentProfile);
                        }
                        // isBlank rejects empty and whitespace-only URLs, so the empty optString
                        // default also hides the link.
                        if (defaultUrl != null && !StringUtils.isBlank(defaultUrl)) {
                            composer.startReplaceGroup(-1827085054);
                            Modifier linkAlpha = ComposeHelpers.alpha(base, busy ? 0.4F : 1.0F);
                            boolean linkEnabled = !busy && !(Boolean) loading.getValue();
                            composer.startReplaceGroup(5004770);
                            // Only the view model is captured, so only its instance is checked for
                            // change.
                            boolean linkChanged = composer.changedInstance(viewModel);
                            Object linkValue = composer.rememberedValue();
                            if (linkChanged || linkValue == emptySlot) {
                                linkValue = new SettingsNavigation(viewModel, 1);
                                composer.updateRememberedValue(linkValue);
                            }
                            Action onLinkClick = (Action) linkValue;
                            composer.endReplaceGroup();
                            Modifier linkModifier = UiUtils.clickable(linkAlpha, linkEnabled, null, null, onLinkClick, 14);
                            TextStyle linkStyle = ComposeDefaults.textStyle(15, null, null, composer, 3078, 6);
                            MaterialButton2.text("使用默认头像", linkModifier, Colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-474573220);
                            // Placeholder text with the same 15 size style, shown when there is
                            // neither a bitmap nor a usable avatar URL.
                            MaterialButton2.text(" ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeDefaults.textStyle(15, null, null, composer, 3078, 6), composer, 6, 0, 131070);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the outer column node that was opened before the preview box.
                    composer.endNode();
                }
                return result;
            }
        }
    }
}
