/*
 * Builds Jetpack Compose UI for a voice-call practice screen: a collapsible call-record card, a
 * collapsible card of learned sentences, a reference-dialogue card with play, translation and call
 * controls, a play/loading indicator and a floating toolbar with a popup menu. Each restartable
 * composable opens a restart group, decides from the caller's changed bits and the composer
 * whether it may skip, keeps its lambdas in the slot table, emits layout nodes by hand and
 * registers a lambda that re-invokes it with the same arguments. The two collapsible cards share
 * easeInOut and draw their chevron through drawProgressDot; planDetailCard composes
 * ReferenceTranscript and then a call-status view, and attemptCard forwards to CallRecordItem.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Result.Failure;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;

/**
 * Abstract with only static members, so it serves as a namespace for the composables and the
 * shared easing curve.
 */
public abstract class VoiceCallComponents {
   /**
    * Standard cubic-Bezier ease-in-out control points (0.42, 0) and (0.58, 1); used by every 300
    * ms chevron and expand/collapse tween of the two collapsible cards, while ReferencePlayPause
    * builds its own curve with the same points.
    */
   public static final BezierEasing easeInOut = new BezierEasing(0.42F, 0.0F, 0.58F, 1.0F);

   /**
    * Draws a 10-unit box turned by rotation; both callers pass an animated angle whose target is 0
    * or 180, so the drawing flips as their card's expanded flag changes.
    */
   public static final void drawProgressDot(float rotation, Composer composer, int changed) {
      composer.startRestartGroup(-1340881797);
      // Bit 0 of changed is a force flag and bits 1-2 carry what the caller knows about rotation;
      // the body is skipped only when the low two bits equal 2 (rotation unchanged, no force) and
      // the composer allows skipping. Example: an unchanged angle gives 2 & 3 = 2 and skips, while
      // a new angle gives 4, masks to 0 and redraws.
      if ((((composer.changed(rotation) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float size = 10;
         Modifier modifier = ComposeHelpers.rotate(SizeModifiers.size(BaseModifier.INSTANCE, size), rotation);
         // The draw block captures nothing, so it is created on first composition and reused
         // afterwards; the ComposerEmpty sentinel means no value has been remembered in that slot
         // yet.
         composer.startReplaceableGroup(1849434622);
         Object drawBlock = composer.rememberedValue();
         if (drawBlock == ComposerEmpty.INSTANCE) {
            drawBlock = new DispatchFunction3(3);
            composer.updateRememberedValue(drawBlock);
         }
         Function1 onDraw = (Function1) drawBlock;
         composer.endReplaceGroup();
         UiHelpers.renderCard(modifier, onDraw, composer, 48);
      }
      // endRestartGroup returns null when this scope never needs restarting; otherwise the lambda
      // registered here calls drawProgressDot again with the same rotation and the caller's
      // changed bits, which lets recomposition restart just this function.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProgressDotRestart(changed, rotation));
      }
   }

   /**
    * Shows one past voice call as a card: a header with a dated title and a chevron, and an
    * animated body fed with the record; tapping the card runs an action built from onClick and the
    * saved expanded state.
    */
   public static final void CallRecordItem(AttemptInfo record, Action onClick, Composer composer, int changed) {
      String id = record.id;
      composer.startRestartGroup(2134969437);
      // Slot layout: record uses bits 1-3 (4 changed, 2 unchanged), compared through equality, and
      // onClick uses bits 4-6 (32 changed, 16 unchanged), compared by instance.
      int dirty = changed | (composer.changed(record) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      // 0x13 keeps the force bit plus the 'unchanged' bit of both slots, so the body is skipped
      // only when the result is 18 = 2 + 16. Example: a new record sets 4 instead of 2, the mask
      // then yields 16 and the card recomposes.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The expanded flag is keyed on the record id, so a card reused for another record starts
         // again from the value the remembered initializer supplies instead of inheriting the
         // previous record's state.
         Object[] keys = {id};
         composer.startReplaceableGroup(1849434622);
         Object initBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (initBlock == empty) {
            initBlock = new SlotInitializer(3);
            composer.updateRememberedValue(initBlock);
         }
         Action init = (Action) initBlock;
         composer.endReplaceGroup();
         // rememberSaveable keeps the flag across recreation of the screen; its value is cast to
         // Boolean below, so the initializer must produce a MutableState holding a Boolean.
         MutableState expanded = (MutableState) ComposeUtils.rememberSaveable(keys, init, composer, 48);
         // Target angle is 180 when expanded and 0 when collapsed; animateFloatAsState moves
         // toward it over a 300 ms tween with easeInOut, and a toggle during the animation
         // continues from the current angle.
         float chevronTarget = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
         BezierEasing easing = VoiceCallComponents.easeInOut;
         ValueHolder chevron = FloatAnimations.animateFloatAsState(chevronTarget, AppUtils.tween(300, 2, easing), "call record chevron", composer, 3120, 20);
         String timeText = record.time;
         // The clock and zone are read during composition, so the today/yesterday wording only
         // advances past midnight when the card recomposes.
         Instant now = Instant.now();
         ZoneId zone = ZoneId.systemDefault();
         Object parsed;
         // Parsing needs an ISO timestamp with an offset; malformed text, a missing offset or null
         // makes parse throw, the throwable is wrapped as a Kotlin Result failure, and that
         // failure becomes a null time on the next line.
         try {
            // atZoneSameInstant keeps the moment but expresses it in the device zone: 23:30 at
            // offset +00:00 becomes 07:30 on the following day for a device at +08:00, and all day
            // labels are judged from that local value.
            parsed = OffsetDateTime.parse(timeText, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(zone);
         } catch (Throwable e) {
            parsed = RuntimeHelpers.createFailure(e);
         }
         ZonedDateTime time = (ZonedDateTime) (parsed instanceof Failure ? null : parsed);
         String title;
         // Without a parseable time the title is the bare label, with no separator, day or time.
         if (time == null) {
            title = "语音通话";
         } else {
            // Both dates are calendar days in the same zone, so the choice is by day boundary, not
            // by 24-hour distance: a call at 23:50 viewed at 00:10 already counts as yesterday.
            LocalDate today = now.atZone(zone).toLocalDate();
            // The clock part uses HH:mm, a 24-hour hour padded to two digits, so 9:07 in the
            // morning prints as 09:07; the M and d fields of the date patterns are not padded.
            LocalDate recordDate = time.toLocalDate();
            // Today / yesterday / date without year for the current year / full date
            title = "语音通话 · " + (ComposeHelpers.safeEquals(recordDate, today) ? "今天"
                  : ComposeHelpers.safeEquals(recordDate, today.minusDays(1L)) ? "昨天"
                  : time.format(DateTimeFormatter.ofPattern(recordDate.getYear() == today.getYear() ? "M月d日"
                  : "yyyy年M月d日", Locale.SIMPLIFIED_CHINESE))) + " "
                  + time.format(DateTimeFormatter.ofPattern("HH:mm", Locale.SIMPLIFIED_CHINESE));
         }
         BaseModifier base = BaseModifier.INSTANCE;
         // Card chrome: full width, clipped to the card corner radius and filled with the surface
         // color; the click wrapper, semantics, padding and test tag are all layered on top of
         // this chain.
         Modifier card = Backgrounds.background(ComposeUtils.clip(SizeModifiers.fillMaxWidth(base, 1.0F), new RoundedShape(CornerSizes.card)), Colors.surface, ShapeTokens.card);
         composer.startReplaceableGroup(-1633490746);
         // The click action is rebuilt when onClick's slot reads changed ((dirty & 0x70) == 32) or
         // when the expanded state object itself differs; otherwise the remembered instance is
         // reused.
         boolean invalid = (dirty & 0x70) == 32 | composer.changed(expanded);
         Object clickBlock = composer.rememberedValue();
         if (invalid || clickBlock == empty) {
            clickBlock = new ToggleAction(onClick, expanded, 5);
            composer.updateRememberedValue(clickBlock);
         }
         Action onCardClick = (Action) clickBlock;
         composer.endReplaceGroup();
         Modifier clickable = CallUiUtils.wrapAsSimple(card, false, null, null, onCardClick, 15);
         composer.startReplaceableGroup(5004770);
         // The semantics block captures the expanded state and is recreated only when that state
         // object changes; it goes on after the click wrapper, followed by 16 units of padding and
         // the "record-" + id test tag.
         boolean stateChanged = composer.changed(expanded);
         Object semanticsBlock = composer.rememberedValue();
         if (stateChanged || semanticsBlock == empty) {
            semanticsBlock = new StateReader(expanded, 22);
            composer.updateRememberedValue(semanticsBlock);
         }
         Function1 semantics = (Function1) semanticsBlock;
         composer.endReplaceGroup();
         Modifier columnModifier = NodeElement.testTag(LayoutHelper.padding(Attachments.attachTo(clickable, false, semantics), 16), "record-" + id);
         // Column policy: children stacked from the top and aligned to the start edge.
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize(composer, columnModifier);
         ComposeRuntime.applier.getClass();
         NodeConstructor constructor = ComposeNodeFactories.constructor;
         // Node protocol used throughout: startNode, then createNode with the shared constructor
         // on first insertion or useNode to reuse the existing node, then measure policy, locals,
         // key hash and materialized modifier; every startNode needs a matching endNode, and the
         // nesting follows call order, so moving an endNode moves children into another container.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeProperty setLocals = ComposeNodeFactories.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         Measure keyHashCallback = ComposeNodeFactories.keyHashCallback;
         NodeUpdater.applyKeyHash(composer, keyHashCallback);
         NodeProperty setModifier = ComposeNodeFactories.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         // Header row: children 8 units apart and centered vertically; the title takes weight 1
         // with fill, which pushes the chevron to the row's end.
         RowPolicy rowPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = LayoutHelper.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         NodeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashCallback);
         NodeUpdater.set(setModifier, composer, rowModifier);
         // The literal weight 1 always passes this check, so the failure branch is not reached
         // here.
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         RowWeight weight = new RowWeight(1.0F, true);
         // Title text uses size 13 in the secondary text color.
         TextStyleSpec textStyle = TextStyleHolder.defaultTextStyle(13, null, null, composer, 3078, 6);
         TextComposables.text(title, weight, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
         // The animated angle is read during composition, so this header recomposes on each frame
         // of the 300 ms chevron tween.
         drawProgressDot(((Number) chevron.getValue()).floatValue(), composer, 0);
         // Closes the header row; the animated body that follows is the row's sibling inside the
         // column.
         composer.endNode();
         // The body enters with vertical expansion plus fade-in and leaves with vertical shrink
         // plus fade-out, all on 300 ms easeInOut tweens; its content lambda captures the record.
         UiEffects.animatedVisibility((Boolean) expanded.getValue(), null, TransitionSpecs.expandVertically(AppUtils.tween(300, 2, easing), 12).plus(TransitionSpecs.fadeIn(AppUtils.tween(300, 2, easing), 2)),
               TransitionSpecs.shrinkVertically(AppUtils.tween(300, 2, easing), 12).plus(TransitionSpecs.fadeOut(AppUtils.tween(300, 2, easing), 2)), null,
               UiHelpers.composableLambda(-1344049969, new ComposeLambda(12, record), composer), composer, 1600518);
         // Closes the outer column opened before the header row.
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes CallRecordItem with the same record, onClick and changed
         // bits.
         scope.updateScope((Function2) new TaggedFunction2(changed, 22, record, onClick));
      }
   }

   /**
    * A collapsible card listing learned sentences: the header shows a count-based title and a
    * chevron, and the animated body receives the whole list.
    */
   public static final void LearnedSentences(ArrayList sentences, Action onClick, int count, Composer composer, int changed) {
      composer.startRestartGroup(-519496246);
      int dirty;
      // Each argument is compared only when the caller left its slot undecided (zero bits); a
      // caller that already knows the answer passes it in changed. sentences is compared by
      // instance, so an equal but newly built list still counts as changed.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(sentences) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }
      int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(count) ? 256 : 128) : dirty;
      // 0x93 keeps the force bit and the 'unchanged' bit of the three slots, so skipping needs all
      // three unchanged: 2 + 16 + 128 = 146.
      if ((flags & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The defaults block has nothing to compute; when bit 0 of changed is set and the
         // defaults are still valid, its contents are skipped.
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         composer.startReplaceableGroup(1849434622);
         Object transformBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (transformBlock == empty) {
            transformBlock = new DispatchFunction3(2);
            composer.updateRememberedValue(transformBlock);
         }
         Object[] keys = new Object[1];
         Function1 transform = (Function1) transformBlock;
         composer.endReplaceGroup();
         // The saved expanded flag is keyed on the sentences joined through the remembered
         // transform, so adding, removing or editing a sentence resets the flag, while a new list
         // with identical joined text keeps it.
         keys[0] = ListFormatting.joinToString(sentences, null, null, null, transform, 31);
         composer.startReplaceableGroup(1849434622);
         Object initBlock = composer.rememberedValue();
         if (initBlock == empty) {
            initBlock = new SlotInitializer(2);
            composer.updateRememberedValue(initBlock);
         }
         Action init = (Action) initBlock;
         composer.endReplaceGroup();
         MutableState expanded = (MutableState) ComposeUtils.rememberSaveable(keys, init, composer, 48);
         float chevronTarget = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
         BezierEasing easing = VoiceCallComponents.easeInOut;
         ValueHolder chevron = FloatAnimations.animateFloatAsState(chevronTarget, AppUtils.tween(300, 2, easing), "learned chevron", composer, 3120, 20);
         BaseModifier base = BaseModifier.INSTANCE;
         // Same chrome as CallRecordItem, but the 16-unit padding belongs to the column itself,
         // and only the header row below gets the click handler.
         Modifier card = LayoutHelper.padding(Backgrounds.background(ComposeUtils.clip(SizeModifiers.fillMaxWidth(base, 1.0F), new RoundedShape(CornerSizes.card)), Colors.surface, ShapeTokens.card), 16);
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize(composer, card);
         ComposeRuntime.applier.getClass();
         NodeConstructor constructor = ComposeNodeFactories.constructor;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeProperty setLocals = ComposeNodeFactories.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         Measure keyHashCallback = ComposeNodeFactories.keyHashCallback;
         NodeUpdater.applyKeyHash(composer, keyHashCallback);
         NodeProperty setModifier = ComposeNodeFactories.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         Modifier header = SizeModifiers.fillMaxWidth(base, 1.0F);
         // hasItems is handed to the header's clickable wrapper together with the interaction
         // source and the click action, so an empty list changes how that click is set up.
         boolean hasItems = !sentences.isEmpty();
         composer.startReplaceableGroup(1849434622);
         Object interactionBlock = composer.rememberedValue();
         MutableInteractionSource interactionState = (MutableInteractionSource) (interactionBlock == empty ? NodeHelpers.rememberInteractionState(composer) : interactionBlock);
         composer.endReplaceGroup();
         composer.startReplaceableGroup(-1633490746);
         // The click action is rebuilt when onClick's slot reads changed (32 in bits 4-6) or the
         // expanded state object differs.
         boolean invalidClick = (flags & 0x70) == 32 | composer.changed(expanded);
         Object clickBlock = composer.rememberedValue();
         if (invalidClick || clickBlock == empty) {
            clickBlock = new ToggleAction(onClick, expanded, 4);
            composer.updateRememberedValue(clickBlock);
         }
         Action onHeaderClick = (Action) clickBlock;
         composer.endReplaceGroup();
         Modifier clickable = CallUiUtils.composeResultWithDefaults(header, interactionState, null, hasItems, null, null, onHeaderClick, 24);
         composer.startReplaceableGroup(-1633490746);
         // count's slot is bits 7-9: a value of 256 means the caller reported a change, and a slot
         // the caller left undecided falls through to composer.changed(count); together with a
         // change of the expanded state object this decides whether the semantics block capturing
         // count and expanded is rebuilt.
         boolean invalidSemantics = ((flags & 0x380 ^ 0x180) > 256 && composer.changed(count) || (flags & 0x180) == 256) | composer.changed(expanded);
         Object semanticsBlock = composer.rememberedValue();
         if (invalidSemantics || semanticsBlock == empty) {
            semanticsBlock = new ActionDispatcher2(count, expanded, 5);
            composer.updateRememberedValue(semanticsBlock);
         }
         Function1 semantics = (Function1) semanticsBlock;
         composer.endReplaceGroup();
         // The semantics block is attached on top of the full-width clickable header.
         Modifier headerModifier = Attachments.attachTo(clickable, false, semantics);
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         RowPolicy rowPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = LayoutHelper.materialize(composer, headerModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         NodeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashCallback);
         NodeUpdater.set(setModifier, composer, rowModifier);
         // The title uses the count argument, not the list size: count 3 gives "学过的英文原句 · 3 句".
         String title = "学过的英文原句 · " + count + " 句";
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         RowWeight weight = new RowWeight(1.0F, true);
         TextStyleSpec textStyle = TextStyleHolder.defaultTextStyle(13, null, null, composer, 3078, 6);
         TextComposables.text(title, weight, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
         drawProgressDot(((Number) chevron.getValue()).floatValue(), composer, 0);
         composer.endNode();
         // Same enter and exit animations as the call-record card; the body lambda captures the
         // sentences list.
         UiEffects.animatedVisibility((Boolean) expanded.getValue(), null, TransitionSpecs.expandVertically(AppUtils.tween(300, 2, easing), 12).plus(TransitionSpecs.fadeIn(AppUtils.tween(300, 2, easing), 2)),
               TransitionSpecs.shrinkVertically(AppUtils.tween(300, 2, easing), 12).plus(TransitionSpecs.fadeOut(AppUtils.tween(300, 2, easing), 2)), null,
               UiHelpers.composableLambda(1189217468, new ComposeLambda(13, sentences), composer), composer, 1600518);
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes with the same list, onClick, count and changed bits.
         scope.updateScope(new LearnedSentencesRestart(sentences, onClick, count, changed, 1));
      }
   }

   /**
    * Draws one of two icon resources chosen by active, 20.4 units when active and 16 otherwise.
    * The masks come first and the Composer sits before active; bit 0 of defaults marks active as
    * omitted.
    */
   public static final void StatusIcon(int changed, int defaults, long tint, Composer composer, boolean active) {
      composer.startRestartGroup(1046095006);
      int defaultActive = defaults & 1;
      // With active omitted its slot is forced to 6 and read as unchanged; otherwise it is
      // compared only when the caller left the slot undecided. 0x10 marks the tint slot as
      // unchanged, so only active and the force bit can prevent skipping, and a masked value of 18
      // skips.
      if ((((defaultActive != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(active) ? 4 : 2) | changed : changed) | 0x10) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid the defaults are not
         // recomputed; otherwise an omitted active becomes false and tint is replaced by
         // Colors.textPrimary.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            active = defaultActive != 0 ? false : active;
            tint = Colors.textPrimary;
         }
         composer.endDefaults();
         // Both the drawable and the size below follow active, so each resource always appears at
         // its own size.
         Painter painter = Resources.painterResource(active ? 2131165583 : 2131165581, composer, 0);
         float size = active ? (float) 20.4 : 16;
         IconCompose.icon(painter, null, SizeModifiers.size(BaseModifier.INSTANCE, size), tint, composer, 56);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved active and tint together with the original
         // changed and defaults masks.
         scope.updateScope(new StatusIconRestart(active, tint, changed, defaults));
      }
   }

   /**
    * A 16-unit indicator that draws a custom glyph animated by playing and cross-fades it with a
    * spinner while loading is shown.
    */
   public static final void ReferencePlayPause(boolean playing, boolean loading, Composer composer, int changed) {
      composer.startRestartGroup(511233889);
      int dirty = (composer.changed(playing) ? 4 : 2) | changed | (composer.changed(loading) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(1849434622);
         Object stateBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (stateBlock == empty) {
            // showLoading starts false and is what the spinner follows; loading only reaches it
            // through the launched effect below, so that effect decides what is displayed, not
            // loading directly.
            stateBlock = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateBlock);
         }
         MutableState showLoading = (MutableState) stateBlock;
         composer.endReplaceGroup();
         Boolean loadingKey = loading;
         composer.startReplaceableGroup(-1633490746);
         // The effect lambda is rebuilt when loading's slot (bits 4-6) reads changed, and
         // launchedEffect receives loading as its key.
         int loadingChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object effectBlock = composer.rememberedValue();
         if (loadingChanged != 0 || effectBlock == empty) {
            effectBlock = new DelayedStateToggle(loading, showLoading, null, 3);
            composer.updateRememberedValue(effectBlock);
         }
         Function2 effect = (Function2) effectBlock;
         composer.endReplaceGroup();
         DelayKt.launchedEffect(effect, composer, loadingKey);
         // playProgress animates to 1 while playing and to 0 otherwise over a 160 ms tween; the
         // glyph's draw block captures it.
         ValueHolder playProgress = FloatAnimations.animateFloatAsState(playing ? 1.0F : 0.0F, AppUtils.tween(160, 2, new BezierEasing(0.42F, 0.0F, 0.58F, 1.0F)), "reference play pause", composer,
               3120, 20);
         float loadingTarget;
         if ((Boolean) showLoading.getValue()) {
            loadingTarget = 1.0F;
         } else {
            loadingTarget = 0.0F;
         }
         // loadingProgress follows showLoading with the same 160 ms curve.
         ValueHolder loadingProgress = FloatAnimations.animateFloatAsState(loadingTarget, AppUtils.tween(160, 2, new BezierEasing(0.42F, 0.0F, 0.58F, 1.0F)), "reference loading", composer, 3120, 20);
         BaseModifier base = BaseModifier.INSTANCE;
         Modifier boxModifier = SizeModifiers.size(base, 16);
         BoxPolicy boxPolicy = BoxHelper.boxMeasurePolicy(Alignments.center, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize(composer, boxModifier);
         ComposeRuntime.applier.getClass();
         NodeConstructor constructor = ComposeNodeFactories.constructor;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(ComposeNodeFactories.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, ComposeNodeFactories.keyHashCallback);
         NodeUpdater.set(ComposeNodeFactories.setModifier, composer, materialized);
         // The play/pause glyph fades out while the loading spinner fades in
         Modifier iconModifier = ComposeHelpers.alpha(SizeModifiers.size(base, 13), 1.0F - ((Number) loadingProgress.getValue()).floatValue());
         composer.startReplaceableGroup(5004770);
         // The draw block is rebuilt when the playProgress holder changes, so it always captures
         // the current animation object.
         boolean progressChanged = composer.changed(playProgress);
         Object drawBlock = composer.rememberedValue();
         if (progressChanged || drawBlock == empty) {
            drawBlock = new BlockFunction(15, playProgress);
            composer.updateRememberedValue(drawBlock);
         }
         Function1 onDraw = (Function1) drawBlock;
         composer.endReplaceGroup();
         UiHelpers.renderCard(iconModifier, onDraw, composer, 0);
         // The spinner is composed only while loadingProgress is above zero, inside its own
         // replaceable group so the slot layout stays consistent as it appears and disappears; at
         // a progress of 0.25 the spinner shows at alpha 0.25 and the glyph at 0.75.
         composer.startReplaceableGroup(-144225380);
         if (((Number) loadingProgress.getValue()).floatValue() > 0.0F) {
            Indicator.spinner(ComposeHelpers.alpha(SizeModifiers.size(base, 15), ((Number) loadingProgress.getValue()).floatValue()), Colors2.background, composer, 48);
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes with the same playing and loading flags and the caller's
         // changed bits.
         scope.updateScope(new ReferencePlayPauseRestart(changed, 0, playing, loading));
      }
   }

   /**
    * Renders a participant's reference dialogue as a card: a header with title, optional
    * translation toggle and play button, then one block per line, then an optional voice-call
    * button. selectedId marks the line currently in play; it drives the line highlight and,
    * through containsSelected, the play button's icon and semantics.
    */
   public static final void ReferenceTranscript(ParticipantInfo participant, String selectedId, boolean playing, boolean loading, boolean active, Action onPlayClick, Function1 onLineClick, Action onCallClick, Action onTranslateClick,
         Composer composer, int changed) {
      ShapeToken cardShape = ShapeTokens.card;
      String id = participant.id;
      ArrayList lines = participant.lines;
      Alignment.Vertical centerVertically = Alignments.centerVertically;
      Alignment.Horizontal start = Alignments.start;
      composer.startRestartGroup(781027035);
      // Nine slots of three bits each from bit 1: participant 4/2, selectedId 32/16, playing
      // 256/128, loading 2048/1024, active 16384/8192, then the four callbacks compared by
      // instance, ending with onTranslateClick at 67108864/33554432.
      int dirty = changed | (composer.changed(participant) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(playing) ? 256 : 128) | (composer.changed(loading) ? 2048 : 1024)
            | (composer.changed(active) ? 16384 : 8192) | (composer.changedInstance(onPlayClick) ? 131072 : 65536) | (composer.changedInstance(onLineClick) ? 1048576 : 524288)
            | (composer.changedInstance(onCallClick) ? 8388608 : 4194304) | (composer.changedInstance(onTranslateClick) ? 67108864 : 33554432);
      // 0x2492493 keeps the force bit and the 'unchanged' bit of all nine slots; 38347922 is 2 +
      // 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432, so any single changed
      // argument causes recomposition.
      if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Translation visibility is saved per participant id, so switching participants starts
         // from the initializer's value.
         Object[] keys = {id};
         composer.startReplaceableGroup(1849434622);
         Object initBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (initBlock == empty) {
            initBlock = new SlotInitializer(4);
            composer.updateRememberedValue(initBlock);
         }
         Action init = (Action) initBlock;
         int containsSelected = 0;
         composer.endReplaceGroup();
         MutableState showTranslation = (MutableState) ComposeUtils.rememberSaveable(keys, init, composer, 48);
         // containsSelected becomes 1 when one of the lines has the selected id
         findSelected: {
            // The counter doubles as the loop index. Example: ids a, b, c with selectedId b read
            // a, then b, and stop with 1; with selectedId d the counter reaches 3, hits the bound
            // and is reset to 0. An empty list leaves it at 0.
            if (!lines.isEmpty()) {
               int size = lines.size();
               Object line;
               do {
                  if (containsSelected >= size) {
                     containsSelected = 0;
                     break findSelected;
                  }
                  line = lines.get(containsSelected);
                  containsSelected++;
               } while (!ComposeHelpers.safeEquals(((ReferenceLine) line).id, selectedId));
               containsSelected = 1;
            }
         }
         BaseModifier base = BaseModifier.INSTANCE;
         // Full width, clipped, surface fill, then symmetric padding of 0 and 24 applied after the
         // background so it falls inside the colored card, then the "reference-" + id test tag.
         Modifier cardModifier = NodeElement.testTag(LayoutHelper.paddingSymmetric(0.0F, 24, 1, Backgrounds.background(ComposeUtils.clip(SizeModifiers.fillMaxWidth(base, 1.0F), new RoundedShape(CornerSizes.card)), Colors.surface, cardShape)), "reference-" + id);
         float padding = 16;
         // Sections are 16 units apart; the header and the call button carry their own 16-unit
         // symmetric padding while the lines column uses 8.
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(padding), start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize(composer, cardModifier);
         ComposeRuntime.applier.getClass();
         NodeConstructor constructor = ComposeNodeFactories.constructor;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeProperty setLocals = ComposeNodeFactories.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         Measure keyHashCallback = ComposeNodeFactories.keyHashCallback;
         NodeUpdater.applyKeyHash(composer, keyHashCallback);
         NodeProperty setModifier = ComposeNodeFactories.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         Modifier headerModifier = LayoutHelper.paddingSymmetric(padding, 0.0F, 2, base);
         float gap = 8;
         RowPolicy headerPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer, 54);
         int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = LayoutHelper.materialize(composer, headerModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
         NodeUpdater.set(setLocals, composer, headerLocals);
         NodeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashCallback);
         NodeUpdater.set(setModifier, composer, headerMaterialized);
         String title = participant.title;
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         RowWeight weight = new RowWeight(1.0F, true);
         FontFamily titleFamily = TextStyleHolder.defaultFamily;
         // Title size 18 with the title weight; its weight of 1 with fill pushes the actions row
         // to the end of the header.
         TextStyleSpec titleStyle = TextStyleHolder.defaultTextStyle(18, FontWeights.title, null, composer, 3126, 4);
         TextComposables.text(title, weight, Colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
         // The actions sit in a nested row so the toggle and play button stay together, 8 units
         // apart.
         RowPolicy actionsPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer, 54);
         int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
         Modifier actionsMaterialized = LayoutHelper.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
         NodeUpdater.set(setLocals, composer, actionsLocals);
         NodeHelpers.updateKeyHash(actionsKeyHash, composer, setKeyHash, composer, keyHashCallback);
         NodeUpdater.set(setModifier, composer, actionsMaterialized);
         // This replaceable group keeps the slot table aligned whether or not the toggle is
         // emitted.
         composer.startReplaceableGroup(-1278101578);
         // The translation toggle only shows when at least one line has a translation
         translationToggle: {
            // The scan stops at the first line whose translation is not blank; if every
            // translation is blank the index runs past the last line and the block is left without
            // emitting anything.
            if (!lines.isEmpty()) {
               int size = lines.size();
               int index = 0;
               Object line;
               do {
                  if (index >= size) {
                     break translationToggle;
                  }
                  line = lines.get(index);
                  index++;
               } while (StringUtils.isBlank(((ReferenceLine) line).translation));
               composer.startReplaceableGroup(-1633490746);
               // The toggle action is rebuilt when onTranslateClick's slot (bits 25-27) reads
               // changed or the showTranslation state object differs.
               boolean onTranslateChanged = (dirty & 0xe000000) == 67108864;
               boolean invalidToggle = composer.changed(showTranslation) | onTranslateChanged;
               Object toggleBlock = composer.rememberedValue();
               if (invalidToggle || toggleBlock == empty) {
                  toggleBlock = new ToggleAction(onTranslateClick, showTranslation, 6);
                  composer.updateRememberedValue(toggleBlock);
               }
               Action onToggle = (Action) toggleBlock;
               composer.endReplaceGroup();
               Modifier toggleModifier = SizeModifiers.size(base, 36);
               composer.startReplaceableGroup(5004770);
               boolean stateChanged = composer.changed(showTranslation);
               Object semanticsBlock = composer.rememberedValue();
               if (stateChanged || semanticsBlock == empty) {
                  semanticsBlock = new StateReader(showTranslation, 23);
                  composer.updateRememberedValue(semanticsBlock);
               }
               Function1 semantics = (Function1) semanticsBlock;
               composer.endReplaceGroup();
               // A 36-unit icon button whose content lambda captures showTranslation, so the icon
               // tracks the current visibility.
               ButtonHelper.iconButton(onToggle, Attachments.attachTo(toggleModifier, false, semantics), false, UiHelpers.composableLambda(-881856782, new ScopeLambda(showTranslation, 3), composer), composer, 3072, 4);
            }
         }
         composer.endReplaceGroup();
         // playable goes to the play button below and also decides whether individual lines get a
         // click handler.
         boolean playable = participant.playable;
         Modifier playModifier = Backgrounds.background(SizeModifiers.size(base, 36), Colors.textPrimary, ShapeDefaults.circle);
         composer.startReplaceableGroup(-1224400529);
         boolean participantChanged = (dirty & 0xe) == 4;
         // The play semantics capture participant, whether the selected line belongs to this card,
         // active, loading and playing, and are rebuilt when any of them is reported changed;
         // containsSelected goes through composer.changed because it is computed here rather than
         // received.
         boolean invalidPlay = composer.changed(containsSelected != 0) | participantChanged | (dirty & 0xe000) == 16384 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
         Object playSemanticsBlock = composer.rememberedValue();
         State translationState;
         if (!invalidPlay && playSemanticsBlock != empty) {
            translationState = showTranslation;
         } else {
            translationState = showTranslation;
            CaptureBlock captureBlock = new CaptureBlock(participant, containsSelected != 0, active, loading, playing);
            composer.updateRememberedValue(captureBlock);
            playSemanticsBlock = captureBlock;
         }
         Function1 playSemantics = (Function1) playSemanticsBlock;
         composer.endReplaceGroup();
         Modifier playButtonModifier = Attachments.attachTo(playModifier, false, playSemantics);
         // The play icon captures containsSelected, active and loading.
         ComposableLambda playIcon = UiHelpers.composableLambda(25057175, new BooleanLambda(containsSelected != 0, active, loading), composer);
         Modifier current = base;
         // dirty >> 15 & 0xe moves onPlayClick's slot (bits 16-18) down to bits 1-3, the button's
         // first slot, so its changed state is handed on rather than compared again.
         ButtonHelper.iconButton(onPlayClick, playButtonModifier, playable, playIcon, composer, dirty >> 15 & 0xe | 0xc00, 0);
         // The first endNode closes the actions row and the second the header row.
         composer.endNode();
         composer.endNode();
         // current starts as the plain base modifier and is used as a running value in the loop
         // below.
         Modifier linesModifier = LayoutHelper.paddingSymmetric(gap, 0.0F, 2, current);
         ColumnPolicy linesPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
         int linesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap linesLocals = composer.getCurrentCompositionLocalMap();
         Modifier linesMaterialized = LayoutHelper.materialize(composer, linesModifier);
         ComposeRuntime.applier.getClass();
         NodeConstructor linesConstructor = ComposeNodeFactories.constructor;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(linesConstructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, composer, linesPolicy);
         NodeUpdater.set(ComposeNodeFactories.setLocals, composer, linesLocals);
         Integer linesKeyHashValue = linesKeyHash;
         NodeUpdater.set(ComposeNodeFactories.setKeyHash, composer, linesKeyHashValue);
         NodeUpdater.applyKeyHash(composer, ComposeNodeFactories.keyHashCallback);
         NodeUpdater.set(ComposeNodeFactories.setModifier, composer, linesMaterialized);
         composer.startReplaceableGroup(-228045924);
         int size = lines.size();
         int index = 0;
         // One block per line in list order; an empty list emits an empty column.
         while (index < size) {
            Object item = lines.get(index);
            index++;
            ReferenceLine line = (ReferenceLine) item;
            Modifier clipped = ComposeUtils.clip(SizeModifiers.fillMaxWidth(current, 1.0F), new RoundedShape(CornerSizes.line));
            long lineBackground;
            // A line is highlighted only while playing and only when its id equals selectedId,
            // with the accent color at 60% alpha; every other line stays transparent.
            if (playing && ComposeHelpers.safeEquals(selectedId, line.id)) {
               lineBackground = Colors2.withAlpha(0.6F, Colors.accent);
            } else {
               lineBackground = Colors2.transparent;
            }
            Modifier background = Backgrounds.background(clipped, lineBackground, cardShape);
            // The conditional click wrapper has its own replaceable group so playable and
            // non-playable cards keep matching slot layouts.
            composer.startReplaceableGroup(-228037906);
            Modifier previous;
            if (participant.playable) {
               composer.startReplaceableGroup(-1633490746);
               // A line's click action is rebuilt when onLineClick's slot (bits 19-21) reads
               // changed or the line changes; it captures both the callback and that line.
               boolean invalidLine = (dirty & 0x380000) == 1048576 | composer.changed(line);
               Object lineClickBlock = composer.rememberedValue();
               if (invalidLine || lineClickBlock == empty) {
                  lineClickBlock = new SwitchTask(12, onLineClick, line);
                  composer.updateRememberedValue(lineClickBlock);
               }
               Action onClickLine = (Action) lineClickBlock;
               composer.endReplaceGroup();
               // previous keeps the plain modifier so it can be restored after this line's node is
               // set up; without the restore the next line would wrap another click handler around
               // an already clickable chain.
               previous = current;
               current = CallUiUtils.wrapAsSimple(previous, false, null, null, onClickLine, 15);
            } else {
               previous = current;
            }
            composer.endReplaceGroup();
            // Order: rounded clip and highlight first, then the click wrapper, then 8 units of
            // inner padding, then the "reference-line-" + id test tag.
            Modifier lineModifier = NodeElement.testTag(LayoutHelper.padding(background.then(current), gap), "reference-line-" + line.id);
            // Speaker, text and translation are stacked 6 units apart.
            ColumnPolicy linePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(6), start, composer, 6);
            int lineKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap lineLocals = composer.getCurrentCompositionLocalMap();
            Modifier lineMaterialized = LayoutHelper.materialize(composer, lineModifier);
            ComposeRuntime.applier.getClass();
            NodeConstructor lineConstructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(lineConstructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, composer, linePolicy);
            NodeUpdater.set(ComposeNodeFactories.setLocals, composer, lineLocals);
            Integer lineKeyHashValue = lineKeyHash;
            NodeUpdater.set(ComposeNodeFactories.setKeyHash, composer, lineKeyHashValue);
            NodeUpdater.applyKeyHash(composer, ComposeNodeFactories.keyHashCallback);
            NodeUpdater.set(ComposeNodeFactories.setModifier, composer, lineMaterialized);
            String role = line.role;
            String speaker = participant.speakerName;
            // A line whose role equals "user" is labelled "我"; any other role uses
            // participant.speakerName.
            if (ComposeHelpers.safeEquals(role, "user")) {
               speaker = "我";
            }
            TextStyleSpec speakerStyle = TextStyleHolder.defaultTextStyle(13, null, null, composer, 3078, 6);
            long mutedColor = Colors.textMuted;
            // Restores the plain modifier for the next iteration and for the call button below,
            // which also builds on current.
            current = previous;
            TextComposables.text(speaker, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, speakerStyle, composer, 0, 0, 131066);
            // The line text is rendered as selectable text, unlike the speaker and translation.
            ComposeHelpers.selectableText(line.text, null, true, 0, 0L, 0L, null, false, null, composer, 384, 1018);
            composer.startReplaceableGroup(1376477721);
            // A translation appears only when the toggle is on and that line's translation is not
            // blank, so lines without one show nothing extra even with the toggle on.
            if ((Boolean) translationState.getValue() && !StringUtils.isBlank(line.translation)) {
               TextComposables.text(line.translation, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     TextStyleHolder.defaultTextStyle(13, null, null, composer, 3078, 6), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
         }
         // Closes the loop's group; the endNode after it closes the lines column.
         composer.endReplaceGroup();
         composer.endNode();
         composer.startReplaceableGroup(-157196032);
         // The call button exists only when hasVoiceCall is true; its group keeps the slots
         // aligned when that flag flips.
         if (participant.hasVoiceCall) {
            // callFeedback comes from a composition local and is captured by the call action
            // together with onCallClick; a change of either (onCallClick's slot is bits 22-24)
            // rebuilds the action.
            Function1 callFeedback = ComposeCallbacks.current(composer);
            // Full-width pill 44 units tall with 16 units of symmetric padding, clipped to a
            // circle shape, filled, then outlined with a hairline accent border.
            Modifier callBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(LayoutHelper.paddingSymmetric(padding, 0.0F, 2, current), 1.0F), 44);
            RoundShape circle = ShapeDefaults.circle;
            Modifier callModifier = UiEffects.border(Backgrounds.background(UiEffects.clipTo(callBase, circle), Colors2.background, cardShape), Resources.hairline(composer), Colors.accent, circle);
            composer.startReplaceableGroup(-1633490746);
            boolean invalidCall = composer.changed(callFeedback) | (dirty & 0x1c00000) == 8388608;
            Object callClickBlock = composer.rememberedValue();
            if (invalidCall || callClickBlock == empty) {
               callClickBlock = new SwitchTask(11, callFeedback, onCallClick);
               composer.updateRememberedValue(callClickBlock);
            }
            Action onCall = (Action) callClickBlock;
            composer.endReplaceGroup();
            Modifier callButton = CallUiUtils.wrapAsSimple(callModifier, false, null, null, onCall, 15);
            Arrangement.Horizontal arrangementStart = Arrangements.start;
            // Icon and label are centered horizontally and 8 units apart.
            RowPolicy callPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedByAligned(gap, Alignments.centerHorizontally), centerVertically, composer, 54);
            int callKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap callLocals = composer.getCurrentCompositionLocalMap();
            Modifier callMaterialized = LayoutHelper.materialize(composer, callButton);
            ComposeRuntime.applier.getClass();
            NodeConstructor callConstructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(callConstructor);
            } else {
               composer.useNode();
            }
            NodeProperty callSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(callSetMeasurePolicy, composer, callPolicy);
            NodeProperty callSetLocals = ComposeNodeFactories.setLocals;
            NodeUpdater.set(callSetLocals, composer, callLocals);
            Integer callKeyHashValue = callKeyHash;
            NodeProperty callSetKeyHash = ComposeNodeFactories.setKeyHash;
            NodeUpdater.set(callSetKeyHash, composer, callKeyHashValue);
            Measure callKeyHashCallback = ComposeNodeFactories.keyHashCallback;
            NodeUpdater.applyKeyHash(composer, callKeyHashCallback);
            NodeProperty callSetModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(callSetModifier, composer, callMaterialized);
            // A 16-unit box that centers the icon.
            Modifier iconBox = UiHelpers.fillMaxSize(0.0F, 1, 1, SizeModifiers.size(current, padding));
            BoxPolicy iconPolicy = BoxHelper.boxMeasurePolicy(Alignments.center, false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = LayoutHelper.materialize(composer, iconBox);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(callConstructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(callSetMeasurePolicy, composer, iconPolicy);
            NodeUpdater.set(callSetLocals, composer, iconLocals);
            NodeHelpers.updateKeyHash(iconKeyHash, composer, callSetKeyHash, composer, callKeyHashCallback);
            NodeUpdater.set(callSetModifier, composer, iconMaterialized);
            // defaults 3 marks both active and tint as omitted, so StatusIcon resolves them to
            // false and Colors.textPrimary and draws the 16-unit inactive icon.
            StatusIcon(0, 3, 0L, composer, false);
            composer.endNode();
            FontFamily labelFamily = TextStyleHolder.defaultFamily;
            TextStyleSpec labelStyle = TextStyleHolder.defaultTextStyle(15, FontWeights.label, null, composer, 3126, 4);
            // The label is size 15 with the label weight.
            TextComposables.text("语音通话", null, Colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                  composer, 6, 0, 131066);
            composer.endNode();
         }
         composer.endReplaceGroup();
         // Closes the card column.
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes with all nine arguments and the caller's changed bits.
         scope.updateScope(new ReferenceTranscriptRestart(participant, selectedId, playing, loading, active, onPlayClick, onLineClick, onCallClick, onTranslateClick, changed));
      }
   }

   /**
    * A pill-shaped floating toolbar with a back button and a more button whose popup is driven by
    * local state; onMore is handed only to the popup's content.
    */
   public static final void TopicToolbar(Action onBack, Action onMore, Composer composer, int changed) {
      composer.startRestartGroup(-1129916444);
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onMore) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(1849434622);
         Object stateBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (stateBlock == empty) {
            // menuOpen starts false and is plainly remembered, not saved, so the menu state is
            // lost when the toolbar leaves composition.
            stateBlock = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateBlock);
         }
         MutableState menuOpen = (MutableState) stateBlock;
         composer.endReplaceGroup();
         BaseModifier base = BaseModifier.INSTANCE;
         Modifier tagged = NodeElement.testTag(base, "topic-toolbar-surface");
         RoundShape circle = ShapeDefaults.circle;
         // Shadow and background both use the circle shape under the test tag; the padding after
         // them is 6, 2, 8 and 2 units on its four sides, and children are spaced 2 apart.
         Modifier surface = Backgrounds.background(ShadowModifiers.shadow(tagged, circle, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 62), Colors2.background, circle);
         float horizontal = 8;
         float vertical = 2;
         Modifier padded = LayoutHelper.paddingSides(surface, 6, vertical, horizontal, vertical);
         RowPolicy rowPolicy = Layouts.rowMeasurePolicy(Arrangements.spacedBy(vertical), Alignments.toolbarVertical, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize(composer, padded);
         ComposeRuntime.applier.getClass();
         NodeConstructor constructor = ComposeNodeFactories.constructor;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeProperty setLocals = ComposeNodeFactories.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         Measure keyHashCallback = ComposeNodeFactories.keyHashCallback;
         NodeUpdater.applyKeyHash(composer, keyHashCallback);
         NodeProperty setModifier = ComposeNodeFactories.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         float buttonSize = 40;
         Modifier backModifier = SizeModifiers.size(base, buttonSize);
         composer.startReplaceableGroup(1849434622);
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == empty) {
            // The back button's semantics block captures nothing and is created once.
            semanticsBlock = new DispatchFunction3(4);
            composer.updateRememberedValue(semanticsBlock);
         }
         Function1 semantics = (Function1) semanticsBlock;
         composer.endReplaceGroup();
         // dirty & 0xe hands onBack's own changed bits to the button so it does not need to
         // compare the callback again.
         ButtonHelper.iconButton(onBack, Attachments.attachTo(backModifier, false, semantics), false, Actions.backContent, composer, dirty & 0xe | 0xc00, 4);
         // The box groups the more button with the popup that may open from it.
         BoxPolicy menuPolicy = BoxHelper.boxMeasurePolicy(Alignments.menuAnchor, false);
         int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
         Modifier menuMaterialized = LayoutHelper.materialize(composer, base);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, menuPolicy);
         NodeUpdater.set(setLocals, composer, menuLocals);
         NodeHelpers.updateKeyHash(menuKeyHash, composer, setKeyHash, composer, keyHashCallback);
         NodeUpdater.set(setModifier, composer, menuMaterialized);
         composer.startReplaceableGroup(5004770);
         Object openBlock = composer.rememberedValue();
         // The open action captures only the remembered menuOpen state, so one instance serves for
         // the toolbar's whole time in composition.
         if (openBlock == empty) {
            openBlock = new StateToggle(menuOpen, 15);
            composer.updateRememberedValue(openBlock);
         }
         Action openMenu = (Action) openBlock;
         composer.endReplaceGroup();
         ButtonHelper.iconButton(openMenu, SizeModifiers.size(base, buttonSize), false, Actions.moreContent, composer, 3126, 4);
         composer.startReplaceableGroup(902050407);
         // While menuOpen is true a popup menu is composed; its dismiss action and content both
         // capture menuOpen, and the content also captures onMore.
         if ((Boolean) menuOpen.getValue()) {
            composer.startReplaceableGroup(5004770);
            Object dismissBlock = composer.rememberedValue();
            if (dismissBlock == empty) {
               dismissBlock = new StateToggle(menuOpen, 16);
               composer.updateRememberedValue(dismissBlock);
            }
            Action dismiss = (Action) dismissBlock;
            composer.endReplaceGroup();
            DelayKt.popupMenu(dismiss, horizontal, null, UiHelpers.composableLambda(-2007287997, new ToggleLambda(onMore, menuOpen), composer), composer, 3126, 4);
         }
         // Closes what is still open from the menu branch, the box and the row before the restart
         // group ends.
         RecomposeHost.endGroups(composer, false, true, true);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes with the same onBack and onMore.
         scope.updateScope((Function2) new TaggedFunction2(changed, 21, onBack, onMore));
      }
   }

   /** A past call of a speaking plan: the call record card (CallRecordItem). */
   public static final void attemptCard(AttemptInfo attempt, Action onOpen, Composer composer, int changed) {
      // The caller's changed bits pass through as they are, so their slots for attempt and onOpen
      // line up with CallRecordItem's record and onClick.
      CallRecordItem(attempt, onOpen, composer, changed);
   }

   /**
    * A speaking plan's card: the reference dialogue with its player and call button, then the call's state: waiting for
    * the partner to accept (accept / dismiss), calling (elapsed time), connected.
    */
   public static final void planDetailCard(ParticipantInfo info, String formattedTime, boolean negotiationPending, boolean calling,
         boolean connected, Action onStartChat, Object onDismissConfirm, Action onItemAction, Action onAcceptRequest, Composer composer,
         int changed) {
      // One replace group with its own key wraps both children so they stay together in the
      // caller's slot table.
      composer.startReplaceGroup(-1867041202);
      // No line is selected and nothing plays or loads; active follows connected, the play click
      // is onItemAction and the call click is onStartChat, while the line and translation
      // callbacks are new instances. A changed value of 0 leaves every slot undecided, so
      // ReferenceTranscript compares each argument itself.
      ReferenceTranscript(info, null, false, false, connected, onItemAction, new SendAction(27, null), onStartChat, new SharedAction(16),
            composer, 0);
      // onDismissConfirm is cast to a no-argument function, so a non-null value of any other type
      // fails here with a ClassCastException.
      AppViews.callStatus(negotiationPending, calling, connected, formattedTime, onAcceptRequest, (kotlin.jvm.functions.Function0) onDismissConfirm,
            composer, 0);
      composer.endReplaceGroup();
   }
}
