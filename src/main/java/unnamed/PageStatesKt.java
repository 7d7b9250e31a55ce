/*
 * Compose UI built directly on the runtime's Composer: a button-like text row that takes onAction,
 * a horizontally centered layout with an optional title, subtitle and content, an error view with
 * a retry box, and a view whose alpha state targets 1 or 0 from a remembered flag. Each composable
 * opens a restart group and builds a dirty bitmask of which arguments changed. It skips its body
 * when every tracked slot is unchanged; otherwise it emits layout nodes, and in both cases it then
 * registers a restart block that can re-invoke it with its arguments. showErrorWithRetry and
 * showPageLoading both hand their content to showAnimatedContent, which wraps it in two nested
 * boxes shaped by a visible flag. The last three methods only forward to others under other names.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class PageStatesKt {
   /**
    * Set once to 44 in the static initializer and passed as the first argument of k83.h when
    * pageButton builds its modifier.
    */
   public static final float BUTTON_HEIGHT;

   static {
      BUTTON_HEIGHT = 44;
   }

   public static final void pageButton(String text, Action onAction, Composer composer, int changed) {
      // Every path reaches endRestartGroup below, which must pair with this call; the key is a
      // fixed constant so the composer can match this group across recompositions.
      composer.startRestartGroup(1529804968);
      // Each parameter owns three bits of changed, starting at bit 1, with bit 0 forcing
      // recomposition: in slot 0, 2 means the same, 4 different, 6 static and 0 unknown, and each
      // later slot is scaled by 8. Only an unknown slot asks the composer; slot 1 is always marked
      // static with 0x30, and onAction is read from slot 2 (mask 0x180, values 128 and 256).
      int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onAction) ? 256 : 128) : dirty;
      // Skips only when bit 0 is clear and slots 0, 1 and 2 each carry the low bit of their state,
      // which is set for both same and static. Example: text unchanged (2), slot 1 static (0x30)
      // and onAction unchanged (128) give 0xB2, and 0xB2 & 0x93 = 0x92 = 146, so the body is
      // skipped if the composer allows it.
      if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier empty = tv1.a;
         Modifier sized = k83.h(BUTTON_HEIGHT, 0.0F, 2, empty);
         Shape shape = zv2.a;
         Modifier background = g44.o(vy.v(sized, shape), ThemeColor.c, t64.d);
         long borderColor = ThemeColor.d;
         ra3 borderBrush = new ra3(borderColor);
         Modifier clickable = i64.F(background.then(new mr((float) 0.5, borderBrush, shape)), false, null, new wu2(0), onAction, 11);
         composer.startReplaceGroup(5004770);
         int textChanged = dirtyAll & 0xe;
         // A text slot of 4 means text differs, so the stored jf is rebuilt. Otherwise it is
         // reused unless only the empty marker Composer.Empty is stored.
         boolean invalid = textChanged == 4;
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new jf(5, text);
            composer.updateRememberedValue(remembered);
         }
         hz0 semantics = (hz0) remembered;
         composer.endReplaceGroup();
         Modifier withSemantics = i43.b(clickable, false, semantics);
         Modifier padded = bt1.Y(Dimens.f, 0.0F, 2, withSemantics);
         Alignment.Vertical centerVertically = z54.z;
         Arrangement.Horizontal arrangement = il.a;
         // 54 is 6 | 0x30, marking both arguments passed here as static for the callee.
         MeasurePolicy rowPolicy = tw2.a(il.g(Dimens.a), centerVertically, composer, 54);
         // The composite key hash, composition locals and materialized modifier are gathered
         // before the node opens, then passed to a64.p0 with the c70 fields once it is open.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = bt1.O(composer, padded);
         a80 factory = c70.b;
         // Closed by the endNode below. While the composer is inserting, a fresh node is created
         // from the c70.b factory; otherwise the node from the previous composition is reused, so
         // the calls that follow run against whichever node is current.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         a64.p0(c70.e, composer, rowPolicy);
         a64.p0(c70.d, composer, locals);
         Integer keyHashValue = keyHash;
         a64.p0(c70.f, composer, keyHashValue);
         a64.m0(composer, c70.g);
         a64.p0(c70.c, composer, materialized);
         composer.startReplaceGroup(1107737292);
         composer.endReplaceGroup();
         FontFamily fonts = ik.a;
         TextStyle style = ik.b(15, iy0.k, null, composer, 3126, 4);
         // textChanged hands the caller's text slot bits on as the callee's slot 0, so the text's
         // change state carries over as it is.
         eo3.b(text, null, ThemeColor.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, textChanged, 0, 131066);
         composer.endNode();
      }
      // endRestartGroup returns a scope only when this group may need recomposing; the block built
      // from DeferredCall receives the original arguments and changed bits so this method can be
      // re-entered with them.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) new DeferredCall(changed, 7, text, onAction));
      }
   }

   /**
    * Emits one layout node with horizontally centered children, holding an optional title,
    * subtitle and content, each in its own replace group; bit 2 of defaults (value 4) marks
    * modifier as defaulted.
    */
   public static final void showTitledContent(String title, String subtitle, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(185558700);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // subtitle uses slot 1, with 16 for same and 32 for different.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      int dirtyAll;
      // A defaulted modifier is marked static (0x180) without asking the composer; its value is
      // swapped for tv1.a only once the body runs.
      if (modifierDefault != 0) {
         dirtyAll = dirty | 0x180;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirtyAll = dirty | (composer.changed(modifier) ? 256 : 128);
      }
      // Mask 0x493 also checks slot 3 (bit 10), which is filled only from the caller's changed
      // bits because content is never compared here; skipping needs that slot marked same or
      // static too.
      if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier empty = tv1.a;
         if (modifierDefault != 0) {
            actualModifier = empty;
         }
         Modifier filled = k83.d(actualModifier, 1.0F);
         Alignment.Horizontal centerHorizontally = z54.C;
         MeasurePolicy columnPolicy = j20.a(il.c, centerHorizontally, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = bt1.O(composer, filled);
         a80 factory = c70.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         vc setPolicy = c70.e;
         a64.p0(setPolicy, composer, columnPolicy);
         vc setLocals = c70.d;
         a64.p0(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         vc setKeyHash = c70.f;
         a64.p0(setKeyHash, composer, keyHashValue);
         d7 updateKeyHash = c70.g;
         a64.m0(composer, updateKeyHash);
         vc setModifier = c70.c;
         a64.p0(setModifier, composer, materialized);
         // Each optional part keeps its own keyed replace group even when absent, so switching a
         // part between null and non-null changes only that group's contents.
         composer.startReplaceGroup(-2081700901);
         if (title != null) {
            Modifier titleModifier = k83.h(24, 0.0F, 2, bt1.Y(Dimens.g, 0.0F, 2, empty));
            FontFamily fonts = ik.a;
            TextStyle titleStyle = ik.b(17, iy0.k, null, composer, 3126, 4);
            // dirtyAll & 0xe passes title's slot through as the callee's slot 0, and 0x30 marks
            // the modifier built here as static.
            eo3.b(title, titleModifier, ThemeColor.g, 0L, null, null, 0L, new dl3(3), 0L, 0, false, 2, 0, null, titleStyle, composer, dirtyAll & 0xe | 0x30,
                  24576, 113656);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(-2081692636);
         if (subtitle != null) {
            Modifier spaced = bt1.a0(empty, 0.0F, Dimens.b, 0.0F, 0.0F, 13);
            Modifier subtitleModifier = k83.h(21, 0.0F, 2, bt1.Y(Dimens.g, 0.0F, 2, spaced));
            TextStyle subtitleStyle = ik.b(15, null, null, composer, 3078, 6);
            // dirtyAll >> 3 & 0xe moves subtitle's slot 1 into slot 0: a different subtitle sets
            // 32, and 32 >> 3 = 4, which the callee reads as different.
            eo3.b(subtitle, subtitleModifier, ThemeColor.j, 0L, null, null, 0L, new dl3(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                  dirtyAll >> 3 & 0xe | 0x30, 0, 130040);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(-2081684219);
         if (content != null) {
            // Passes 0 instead of Dimens.g when neither title nor subtitle is present, so the
            // Dimens.g value applies only when a header part comes before the content.
            Modifier contentModifier = bt1.a0(empty, 0.0F, title == null && subtitle == null ? 0 : Dimens.g, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = hs.d(z54.p, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = bt1.O(composer, contentModifier);
            // Nested node for content, reusing the factory and the c70 setters fetched for the
            // outer node; it closes right after content runs, before the outer endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            a64.p0(setPolicy, composer, boxPolicy);
            a64.p0(setLocals, composer, boxLocals);
            sa3.q(boxKeyHash, composer, setKeyHash, composer, updateKeyHash);
            a64.p0(setModifier, composer, boxMaterialized);
            content.invoke(composer, 6);
            composer.endNode();
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives actualModifier, which after the body has run holds tv1.a in
         // place of a defaulted modifier, along with the original changed and defaults.
         scope.updateScope(new TitledContentRestart(title, subtitle, actualModifier, content, changed, defaults));
      }
   }

   /**
    * Delegates to showAnimatedContent, with retryEnabled as its visible flag and a content lambda
    * built from message and onRetry; bit 1 of defaults defaults modifier, and bit 4 defaults
    * retryEnabled to true.
    */
   public static final void showErrorWithRetry(String message, Modifier modifier, String retryText, boolean retryEnabled, fz0 onRetry, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-116173817);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // 0xd80 marks slots 2 and 3 as static (0x180 and 0xc00) without comparing them; retryEnabled
      // is tracked in slot 4 (bits 13 to 15) and onRetry in slot 5 (bits 16 to 18).
      int dirtyAll = dirty | 0xd80;
      int enabledDefault = defaults & 0x10;
      if (enabledDefault != 0) {
         // A defaulted retryEnabled adds 0x6000, which makes slot 4 static as well.
         dirtyAll = dirty | 0x6d80;
      } else if ((changed & 0x6000) == 0) {
         dirtyAll |= composer.changed(retryEnabled) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirtyAll |= composer.changedInstance(onRetry) ? 131072 : 65536;
      }
      // 0x12493 checks bit 0 and the low bit of slots 0 to 5; 74898 is 0x12492, meaning every slot
      // is same or static and no recomposition is forced.
      if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = tv1.a;
         }
         if (enabledDefault != 0) {
            retryEnabled = true;
         }
         // dirtyAll >> 12 & 0xe carries retryEnabled's slot 4 into the callee's slot 0; for
         // example, a changed retryEnabled sets 16384, which shifts to 4. The 0x180 marks the
         // callee's content slot as static.
         showAnimatedContent(retryEnabled, g44.o(modifier, ThemeColor.a, t64.d), y7.T(-2033153256, new dq(2, message, onRetry), composer), composer,
               dirtyAll >> 12 & 0xe | 0x180);
         retryText = "重试";
      }
      // Captures the values as they stand after defaulting, so the restart block re-enters with
      // them.
      Modifier finalModifier = modifier;
      String finalRetryText = retryText;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new fi(message, finalModifier, finalRetryText, retryEnabled, onRetry, changed, defaults));
      }
   }

   /**
    * Emits a horizontally centered layout holding an error text and a retry box built with
    * onRetry, with the box nested inside the outer node.
    */
   public static final void showLoadError(String message, Modifier modifier, String retryText, fz0 onRetry, Composer composer, int changed) {
      composer.startRestartGroup(2005802212);
      String shownRetryText;
      // The composer is asked about message and modifier on every call, and slot 2 is marked
      // static (0x180); mask 0x493 checks bit 0 and slots 0 to 3, and slot 3 comes only from the
      // caller's changed.
      if (((changed | (composer.changed(message) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x180) & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // On skip, the restart block gets the caller's retryText back as it was passed.
         shownRetryText = retryText;
      } else {
         Alignment.Horizontal centerHorizontally = z54.C;
         Arrangement.Horizontal arrangement = il.a;
         float spacing = Dimens.f;
         MeasurePolicy columnPolicy = j20.a(il.g(spacing), centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = bt1.O(composer, modifier);
         a80 factory = c70.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         vc setPolicy = c70.e;
         a64.p0(setPolicy, composer, columnPolicy);
         vc setLocals = c70.d;
         a64.p0(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         vc setKeyHash = c70.f;
         a64.p0(setKeyHash, composer, keyHashValue);
         d7 updateKeyHash = c70.g;
         a64.m0(composer, updateKeyHash);
         vc setModifier = c70.c;
         a64.p0(setModifier, composer, materialized);
         String errorText = z54.u(message, "加载失败");
         float textPadding = Dimens.g;
         Modifier empty = tv1.a;
         Modifier textModifier = bt1.Y(textPadding, 0.0F, 2, empty);
         FontFamily fonts = ik.a;
         FontWeight weight = iy0.k;
         TextStyle errorStyle = ik.b(16, weight, null, composer, 3126, 4);
         long baseColor = s10.c;
         // 432 is 0x180 | 0x30, so slots 1 and 2 are static; slot 0 stays unknown because
         // errorText is computed here, which leaves the comparison to the callee.
         eo3.b(errorText, textModifier, s10.b(0.92F, baseColor), 0L, null, null, 0L, new dl3(3), 0L, 0, false, 2, 0, null, errorStyle, composer, 432,
               24576, 113656);
         Modifier buttonSize = k83.h(44, 0.0F, 2, k83.o(96, 0.0F, 2, empty));
         Shape shape = zv2.a;
         Modifier buttonBackground = g44.o(vy.v(buttonSize, shape), s10.b(0.12F, baseColor), t64.d);
         long borderColor = s10.b(0.18F, baseColor);
         ra3 borderBrush = new ra3(borderColor);
         Modifier buttonModifier = bt1.Y(spacing, 0.0F, 2, i64.F(buttonBackground.then(new mr((float) 0.5, borderBrush, shape)), false, null, new wu2(0), onRetry, 11));
         MeasurePolicy boxPolicy = hs.d(z54.t, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = bt1.O(composer, buttonModifier);
         // Inner node for the retry box; the first endNode below closes it and the second closes
         // the outer node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         a64.p0(setPolicy, composer, boxPolicy);
         a64.p0(setLocals, composer, boxLocals);
         sa3.q(boxKeyHash, composer, setKeyHash, composer, updateKeyHash);
         a64.p0(setModifier, composer, boxMaterialized);
         TextStyle buttonStyle = ik.b(15, weight, null, composer, 3126, 4);
         long buttonTextColor = s10.b(0.92F, baseColor);
         // Set here so the restart block receives the same literal that this branch displays.
         shownRetryText = "重试";
         // 390 is 0x180 | 6, marking the literal text in slot 0 and slot 2 as static.
         eo3.b("重试", null, buttonTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 390, 0, 131066);
         composer.endNode();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new op(message, modifier, shownRetryText, onRetry, changed));
      }
   }

   /**
    * Wraps content in two nested boxes. When visible, the outer box gets a modifier from wr.K with
    * a view-bound callback and the inner box gets one from y7.J with a handler, both sharing one
    * remembered fb2 holder; otherwise the outer box uses k83.d and the inner box uses tv1.a.
    */
   public static final void showAnimatedContent(boolean visible, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-1280410482);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The View is read from a8.f on every pass so the callback below can be rebuilt when the
         // instance changes.
         View view = (View) composer.consume(a8.f);
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         // Created once per position in the composition and reused afterwards, so the callback and
         // handler built below get the same holder on every recomposition.
         if (remembered == emptyValue) {
            remembered = new fb2(0);
            composer.updateRememberedValue(remembered);
         }
         fb2 holder = (fb2) remembered;
         composer.endReplaceGroup();
         // This replace group keeps the callback's remembered slot apart, so switching visible
         // does not shift the positions of later remembered values.
         composer.startReplaceGroup(-2113819344);
         Modifier innerModifier = tv1.a;
         Modifier sizeModifier;
         if (visible) {
            Modifier filled = k83.b(innerModifier, 1.0F);
            composer.startReplaceGroup(-1633490746);
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedCallback = composer.rememberedValue();
            // Rebuilt when the view instance changes or nothing has been stored yet; otherwise the
            // earlier n instance is reused.
            if (viewChanged || rememberedCallback == emptyValue) {
               rememberedCallback = new n(14, view, holder);
               composer.updateRememberedValue(rememberedCallback);
            }
            hz0 callback = (hz0) rememberedCallback;
            composer.endReplaceGroup();
            sizeModifier = wr.K(filled, callback);
         } else {
            sizeModifier = k83.d(innerModifier, 1.0F);
         }
         composer.endReplaceGroup();
         Modifier combined = modifier.then(sizeModifier);
         MeasurePolicy outerPolicy = hs.d(z54.t, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = bt1.O(composer, combined);
         a80 factory = c70.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         vc setPolicy = c70.e;
         a64.p0(setPolicy, composer, outerPolicy);
         vc setLocals = c70.d;
         a64.p0(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         vc setKeyHash = c70.f;
         a64.p0(setKeyHash, composer, keyHashValue);
         d7 updateKeyHash = c70.g;
         a64.m0(composer, updateKeyHash);
         vc setModifier = c70.c;
         a64.p0(setModifier, composer, materialized);
         composer.startReplaceGroup(1704232214);
         if (visible) {
            composer.startReplaceGroup(5004770);
            Object rememberedHandler = composer.rememberedValue();
            // Unlike the callback above, this depends only on the holder: it is built when the
            // branch is first composed and reused on later passes.
            if (rememberedHandler == emptyValue) {
               rememberedHandler = new y(16, holder);
               composer.updateRememberedValue(rememberedHandler);
            }
            hz0 handler = (hz0) rememberedHandler;
            composer.endReplaceGroup();
            innerModifier = y7.J(handler);
         }
         composer.endReplaceGroup();
         MeasurePolicy innerPolicy = hs.d(z54.p, false);
         int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = bt1.O(composer, innerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         a64.p0(setPolicy, composer, innerPolicy);
         a64.p0(setLocals, composer, innerLocals);
         sa3.q(innerKeyHash, composer, setKeyHash, composer, updateKeyHash);
         a64.p0(setModifier, composer, innerMaterialized);
         // dirty >> 6 & 0xe moves content's slot 2 into slot 0 for its own call; for example, 128
         // (same) becomes 2.
         content.invoke(composer, dirty >> 6 & 0xe);
         composer.endNode();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ib(changed, 1, modifier, content, visible));
      }
   }

   /**
    * Passes to showAnimatedContent a content lambda built from minimumDisplayTimeMs and an alpha
    * state whose target is 1 while the remembered shown flag is true and 0 otherwise.
    */
   public static final void showPageLoading(Modifier modifier, boolean visible, long minimumDisplayTimeMs, long transitionDurationMs, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1168906130);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
         dirty = changed;
      }
      int visibleDefault = defaults & 2;
      if (visibleDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(visible) ? 32 : 16;
      }
      // minimumDisplayTimeMs's slot 2 is set to 0x80 without asking the composer, and it is
      // cleared from dirtyAll below.
      if ((changed & 0x180) == 0) {
         dirty |= 0x80;
      }
      int delayDefault = defaults & 8;
      if (delayDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(transitionDurationMs) ? 2048 : 1024;
      }
      // 0x493 covers bit 0 and slots 0 to 3, here modifier, visible, minimumDisplayTimeMs and
      // transitionDurationMs.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Inside the defaults group, a set bit 0 in changed with defaults still valid keeps the
         // arguments as passed; otherwise the defaulted parameters are filled in.
         composer.startDefaults();
         int dirtyAll;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyAll = dirty & ~0x380;
         } else {
            if (modifierDefault != 0) {
               actualModifier = tv1.a;
            }
            if (visibleDefault != 0) {
               visible = true;
            }
            // Whenever this branch runs, minimumDisplayTimeMs takes ThemeColor.l whatever was
            // passed; only transitionDurationMs checks its defaults bit (8) before falling back to
            // 800.
            minimumDisplayTimeMs = ThemeColor.l;
            dirtyAll = dirty & ~0x380;
            if (delayDefault != 0) {
               transitionDurationMs = 800L;
            }
         }
         composer.endDefaults();
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         if (remembered == emptyValue) {
            // Created once per position and starts true only when transitionDurationMs is 0 or
            // below; with the default 800 it starts false, and later duration changes do not reset
            // it.
            remembered = u64.S(transitionDurationMs <= 0L);
            composer.updateRememberedValue(remembered);
         }
         MutableState shown = (MutableState) remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1633490746);
         // 0x1c00 isolates slot 3, and 2048 means transitionDurationMs is marked different, so a
         // new qc is built with the new duration. A defaulted duration carries static 0xc00, and
         // 0xc00 never equals 2048.
         boolean delayChanged = (dirtyAll & 0x1c00) == 2048;
         Object rememberedEffect = composer.rememberedValue();
         if (delayChanged || rememberedEffect == emptyValue) {
            rememberedEffect = new qc(transitionDurationMs, shown, null, 1);
            composer.updateRememberedValue(rememberedEffect);
         }
         jz0 effect = (jz0) rememberedEffect;
         composer.endReplaceGroup();
         e44.j(effect, composer, Unit.INSTANCE);
         State alpha = ed.b(((Boolean) shown.getValue()).booleanValue() ? 1.0F : 0.0F, jc1.T(200, 2, yg.b), "page loading",
               composer, 3120, 20);
         // dirtyAll >> 3 & 0xe carries visible's slot 1 into the callee's slot 0, so a defaulted
         // visible (0x30) becomes 6, which is static.
         showAnimatedContent(visible, g44.o(actualModifier, ThemeColor.a, t64.d), y7.T(-1620676353, new jq0(minimumDisplayTimeMs, alpha), composer), composer,
               dirtyAll >> 3 & 0xe | 0x180);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the values after defaulting, including the ThemeColor.l
         // value now held in minimumDisplayTimeMs.
         scope.updateScope(new gq0(actualModifier, visible, minimumDisplayTimeMs, transitionDurationMs, changed, defaults));
      }
   }

   /** The page button under the name DeferredCall (its restart block, kind 7) calls it by. */
   public static final void showEmptyState(String text, Action onAction, Composer composer, int changed) {
      pageButton(text, onAction, composer, changed);
   }

   /** The page loading indicator as NoteListLambda names it (= showPageLoading). */
   public static final void loadingIndicator(Modifier modifier, boolean visible, long minimumDisplayTimeMs, long transitionDurationMs, Composer composer, int changed, int defaults) {
      showPageLoading(modifier, visible, minimumDisplayTimeMs, transitionDurationMs, composer, changed, defaults);
   }

   /** The error with its retry as NoteListLambda names it (= showErrorWithRetry, the retry any Function0). */
   public static final void errorView(String message, Modifier modifier, String retryText, boolean retryEnabled, kotlin.jvm.functions.Function0 onRetry, Composer composer, int changed, int defaults) {
      // onRetry::invoke adapts the Function0 to the fz0 parameter by forwarding each call to
      // invoke.
      showErrorWithRetry(message, modifier, retryText, retryEnabled, onRetry::invoke, composer, changed, defaults);
   }
}
