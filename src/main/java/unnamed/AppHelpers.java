/*
 * Static helpers shared across the app: colour maths between sRGB, linear light, XYZ and CIE Lab;
 * a small tagged log appended to a size-capped file in a cache directory; string lookups routed
 * through CachedLookup; media-type validation; Jetpack Compose modifier and remembered-state
 * builders; and thin wrappers over Kotlin Result and coroutine utilities. The only mutable state
 * is the static logging configuration, which must be filled in before logThrowable or
 * appendToLogFile writes anything. Both logging methods lock on the class, so entries from
 * different threads don't interleave. The colour helpers work on a 0..100 linear scale so that
 * their values line up with the XYZ matrices and white point held here. The Compose helpers rely
 * on the composer's positional remembered slots, so their calls must run in the same order on
 * every recomposition.
 */
package unnamed;

import android.content.BroadcastReceiver;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Matcher;

import javax.net.ssl.SSLException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract and holding only static members, so it acts as a namespace and is not instantiated
 * directly.
 */
public abstract class AppHelpers {
   public static ErrorReporter errorReporter;
   /**
    * Rows give X, Y and Z from linear RGB on the 0..100 scale of srgbToLinear, and each row sums
    * to the matching white-point value: white (100, 100, 100) through the first row gives
    * (0.41233895 + 0.35762064 + 0.18051042) × 100 = 95.047, and the middle row's weights sum to
    * exactly 1, so Y of white is 100.
    */
   public static final double[][] rgbToXyzMatrix = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
         {0.01932141, 0.11916382, 0.95034478}};
   /**
    * Inverse of rgbToXyzMatrix: multiplying XYZ by these rows returns linear RGB on the same
    * 0..100 scale, which linearToSrgbByte then turns back into a channel.
    */
   public static final double[][] xyzToRgbMatrix = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
         {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
         {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

   /**
    * These are the totals the rgbToXyzMatrix rows produce for white, so dividing an XYZ colour by
    * them maps white to 1 in every component.
    */
   public static final double[] d65WhitePoint = new double[]{95.047, 100.0, 108.883};
   public static final SharedInstance sharedInstance = new SharedInstance();

   /**
    * appendToLogFile writes nothing while this or logFileName is empty, so logging stays off until
    * both are set.
    */
   public static String logTag = "";
   public static String logFileName = "";
   /**
    * Directory holding the log file; it is created on the first write if absent.
    */
   public static String cacheDir = "";

   // sRGB channel (0..255) to linear value scaled to 0..100
   public static double srgbToLinear(int channel) {
      // Standard sRGB decoding, with a linear segment for dark channels and a 2.4 power curve
      // above it. Example: 255 gives x = 1 and ((1 + 0.055) / 1.055)^2.4 × 100 = 100; 0 gives 0;
      // 10 gives x ≈ 0.0392, below the cutoff, so 0.0392 / 12.92 × 100 ≈ 0.30.
      double x = channel / 255.0;
      if (x <= 0.040449936) {
         return x / 12.92 * 100.0;
      } else {
         return Math.pow((x + 0.055) / 1.055, 2.4) * 100.0;
      }
   }

   // Linear value scaled to 0..100 back to an sRGB channel clamped to 0..255
   public static int linearToSrgbByte(double linear) {
      // Inverse of srgbToLinear, where 0.4166… is 1/2.4. Example: 100 gives normalized 1, then
      // 1.055 − 0.055 = 1, so 255; 0.30 gives 0.003, below 0.0031308, and 0.003 × 12.92 × 255 ≈
      // 9.9 rounds to 10.
      double normalized = linear / 100.0;
      double srgb = normalized <= 0.0031308 ? normalized * 12.92 : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055;
      int value = (int) Math.round(srgb * 255.0);
      // Clamping keeps inputs outside 0..100 in byte range: 120 produces a value above 255 and
      // returns 255, while a negative input takes the linear branch, ends below 0 and returns 0.
      if (value < 0) { value = 0; }
      if (value > 255) { value = 255; }
      return value;
   }

   /**
    * Records the throwable's full printed stack trace as a single entry, so one entry spans
    * several lines of the file. A null throwable still writes the tag and separator. Calling
    * appendToLogFile while holding the class lock is fine because it takes the same reentrant
    * monitor.
    */
   public static synchronized void logThrowable(Throwable th) {
      ArrayList<String> arrayList = new ArrayList<String>();

      // Get stack trace as string
      String stackTrace;
      if (th != null) {
         StringWriter sw = new StringWriter();
         PrintWriter pw = new PrintWriter(sw);
         th.printStackTrace(pw);
         stackTrace = sw.toString();
      } else {
         stackTrace = "";
      }
      arrayList.add(stackTrace);

      appendToLogFile(arrayList);
   }

   /**
    * An entry is the tag followed by each line after ", " and then a newline; for example, tag
    * "App" with ["a", "b"] gives "App, a, b\n". Errors inside the file handling are swallowed, so
    * the caller never learns of a failed write.
    */
   public static synchronized void appendToLogFile(ArrayList<String> lines) {
      if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logTag)) {
         return;
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append(logTag);
      for (Iterator<String> it = lines.iterator(); it.hasNext(); ) {
         String line = it.next();
         buffer.append(", " + line);
      }
      buffer.append("\n");

      try {
         // The directory and file are created up front; if mkdirs or createNewFile fails, the
         // FileWriter below throws and the catch ignores it.
         File cacheDirFile = new File(cacheDir);
         if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
         }
         File logFile = new File(cacheDir, logFileName);
         if (!logFile.exists()) {
            logFile.createNewFile();
         }
         FileWriter writer;
         // The cap is 51,200. When the existing length plus the new entry would pass it, the file
         // is reopened without append, truncating it so it restarts with only this entry. Example:
         // 51,000 existing plus a 300-character entry is 51,300, over the cap, so the old content
         // is dropped; at 40,000 the entry is appended instead.
         long maxFileSize = 50 * 1024;
         long currentSize = logFile.length();
         if (currentSize + buffer.length() > maxFileSize) {
            writer = new FileWriter(logFile);
         } else {
            writer = new FileWriter(logFile, true);
         }
         try {
            writer.write(buffer.toString());
            writer.flush();
         } finally {
            // Closing in finally releases the file handle even when write or flush throws.
            writer.close();
         }
      } catch (Exception e) {
         // Ignore write exceptions
      }
   }

   /**
    * Returns "" without any lookup when the feature flag is off. Otherwise it asks
    * CachedLookup.fetch for paramName through a CachedValueLoader, with a one-day and a 200 ms
    * duration. A null context is passed on as null; any other context is passed as its application
    * context.
    */
   public static String loadCachedString(RemoteParam paramName, Context context) {
      if (FeatureFlags.instance().enabled == true) {
         ConcurrentHashMap cache = CachedLookup.cache;
         Context appContext = context == null ? null : context.getApplicationContext();
         return (String) CachedLookup.fetch(1, 1L, TimeUnit.DAYS, new DefaultValueSupplier(19),
               new CachedValueLoader(appContext, 0), true, 200L, TimeUnit.MILLISECONDS, paramName, true);
      }
      return "";
   }

   /**
    * Follows the same route as loadCachedString but runs unconditionally. It uses a
    * RemoteValueLoader for paramName, a 3-second duration instead of 200 ms, the integer arguments
    * 3 and 20 instead of 1 and 19, and false as the last flag.
    */
   public static String loadRemoteString(RemoteParam paramName, Context context) {
      ConcurrentHashMap cache = CachedLookup.cache;
      Context appContext = context == null ? null : context.getApplicationContext();
      return (String) CachedLookup.fetch(3, 1L, TimeUnit.DAYS, new DefaultValueSupplier(20),
            new RemoteValueLoader(paramName, appContext), true, 3L, TimeUnit.SECONDS, paramName, false);
   }

   /**
    * Returns the element itself when its key equals key and null otherwise, which is the lookup
    * rule of a single-element coroutine context.
    */
   public static CoroutineContext.Element findElementByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
      if (NullChecks.safeEquals(element.getKey(), key)) {
         return element;
      }
      return null;
   }

   /**
    * Validates a Content-Type style string and returns okhttp's MediaType for the whole input.
    * lookingAt anchors the type/subtype match at the start only, leaving trailing parameters for
    * the loop. When nothing matches, an IllegalArgumentException naming the input is thrown.
    */
   public static MediaType parseMediaType(String input) {
      Matcher matcher = ParsedMediaType.typeSubtypePattern.matcher(input);
      if (matcher.lookingAt() != true) {
         String message = "No subtype found for: \"" + input + "\"";
         throw new IllegalArgumentException(message.toString());
      }

      String typeGroup = matcher.group(1);
      NullChecks.checkExpressionNotNull("typeSubtype.group(1)", typeGroup);
      // Lowercasing with Locale.US keeps the result independent of the device locale, where rules
      // such as the Turkish dotless i would otherwise alter ASCII letters.
      Locale usLocale = Locale.US;
      NullChecks.checkExpressionNotNull("US", usLocale);
      String lowerType = typeGroup.toLowerCase(usLocale);
      String typeResult = lowerType;

      String subtypeGroup = matcher.group(2);
      NullChecks.checkExpressionNotNull("typeSubtype.group(2)", subtypeGroup);
      String lowerSubtype = subtypeGroup.toLowerCase(usLocale);

      ArrayList<String> parameterList = new ArrayList<String>();
      Matcher parameterMatcher = ParsedMediaType.parameterPattern.matcher(input);

      // Parameters are matched one after another from where the previous match ended, each
      // anchored at the current position by region and lookingAt. The loop ends once the whole
      // input is consumed.
      int nextParameter = matcher.end();
      while (nextParameter < input.length()) {
         parameterMatcher.region(nextParameter, input.length());
         // A remainder that the parameter pattern does not accept is rejected, with the unparsed
         // tail and the full input in the message.
         if (parameterMatcher.lookingAt() != true) {
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Parameter is not formatted correctly: \"");
            String formattedRemainder = input.substring(nextParameter);
            NullChecks.checkExpressionNotNull("this as java.lang.String).substring(startIndex)", formattedRemainder);
            String errorMessage = InlineHelpers.appendClosing(errorBuilder.append(formattedRemainder).append("\" for: \""), input, '"');
            throw new IllegalArgumentException(errorMessage.toString());
         }

         String parameterName = parameterMatcher.group(1);
         // A match without a name group is skipped by just moving past it.
         if (parameterName == null) {
            nextParameter = parameterMatcher.end();
         } else {
            // The value comes from group 2, falling back to group 3 when group 2 did not match.
            // Single quotes are stripped only from a group-2 value longer than two characters:
            // "'utf-8'" becomes "utf-8", while "''" is kept as is.
            String parameterValue = parameterMatcher.group(2);
            if (parameterValue == null) {
               parameterValue = parameterMatcher.group(3);
            } else if (TextMatching.startsWith(parameterValue, "'", false) && TextMatching.endsWith(parameterValue, "'", false) && parameterValue.length() > 2) {
               String unquotedValue = parameterValue.substring(1, parameterValue.length() - 1);
               NullChecks.checkExpressionNotNull("this as java.lang.String\u2026ing(startIndex, endIndex)", unquotedValue);
               parameterValue = unquotedValue;
            }

            parameterList.add(parameterName);
            parameterList.add(parameterValue);
            nextParameter = parameterMatcher.end();
         }
      }

      // The returned MediaType comes from okhttp parsing the complete input again, after the
      // checks above have passed.
      return MediaType.get(input);
   }

   /**
    * Creates a Kotlin lazy value with content as its initializer. A null lock makes the lazy value
    * synchronize on itself, so content runs at most once even under concurrent first access.
    */
   public static final Lazy wrapComposable(Action content) {
      Object localElements = UNINITIALIZED_VALUE.INSTANCE;

      return LazyKt.lazy(null, content);
   }

   /**
    * Like wrapComposable, but first access synchronizes on the caller's lock object, letting
    * several lazy values share one monitor.
    */
   public static final Lazy wrapComposableWithState(Action block, Object lock) {
      Object localElements = UNINITIALIZED_VALUE.INSTANCE;

      return LazyKt.lazy(lock, block);
   }

   /**
    * True only when the global animator duration scale is exactly 0, as when animations are
    * switched off in developer options. An unset setting reads as 1 and counts as enabled.
    */
   public static final boolean isAnimatorDurationDisabled(ContentResolver contentResolver) {
      float animationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
      boolean disabled = animationScale == 0.0F;

      return disabled;
   }

   // Bits in operation mark which arguments take their default value
   public static Modifier applyScaleAndAlpha(Modifier modifier, float scaleX, float scaleY, float alpha, float elevation, Shape brush, int operation) {
      // Bit 1 resets scaleX to 1, 2 resets scaleY to 1, 4 resets alpha to 1, 32 sets elevation to
      // 0 and 2048 swaps in DefaultShapes.rectangle. Example: operation 5 resets scaleX and alpha
      // but keeps scaleY. Clipping is always off, the fifth layer value is 0, the origin is
      // OriginDefaults.center and both shadow colours are ShadowDefaults.color.
      float sx = scaleX;
      if ((operation & 1) != 0) { sx = 1.0F; }
      float sy = scaleY;
      if ((operation & 2) != 0) { sy = 1.0F; }
      float a = alpha;
      if ((operation & 4) != 0) { a = 1.0F; }
      float e = elevation;
      if ((32 & operation) != 0) { e = 0.0F; }
      long xy = OriginDefaults.center;
      Shape shape = brush;
      if ((2048 & operation) != 0) { shape = DefaultShapes.rectangle; }
      boolean clip = false;
      long color = ShadowDefaults.color;
      long ambient = ShadowDefaults.color;
      LayerSettings layerProperties = new LayerSettings(sx, sy, a, e, 0.0F, xy, shape, clip, color, ambient);
      Modifier layerModifier = modifier.then(layerProperties);
      return layerModifier;
   }

   /**
    * Appends a LayerElement built from layerBlock, so the layer's properties come from the block
    * rather than from fixed values as in applyScaleAndAlpha.
    */
   public static final Modifier withLayer(Modifier modifier, Function1 layerBlock) {
      LayerElement graphicsLayerElement = new LayerElement(layerBlock);

      return modifier.then(graphicsLayerElement);
   }

   /**
    * Wraps Compose produceState: the state starts at initialValue, and effect runs in a coroutine
    * tied to the composition that can update it. 0 is passed as the changed-flags mask.
    */
   public static final MutableState rememberEffectState(Function2 effect, Composer composer, Object initialValue) {
      return (MutableState) SnapshotStateKt.produceState(initialValue, effect, composer, 0);
   }

   /**
    * Bit 1 forces showShadow to true and bit 16 forces drawFromParentBounds to true.
    * shadowDensity, elevation and clipToShadow pass through unchanged, with 1.0 as a fixed
    * ShadowSettings value. The settings are attached through LayoutHelper.append rather than
    * Modifier.then.
    */
   public static Modifier applyShadow(Modifier modifier, boolean shouldShowShadow, double shadowDensity, float elevation, boolean drawFromParentBounds, boolean clipToShadow, int operation) {
      boolean showShadow = shouldShowShadow;
      if ((operation & 1) != 0) { showShadow = true; }
      boolean shouldDrawFromParentBounds = drawFromParentBounds;
      if ((operation & 16) != 0) { shouldDrawFromParentBounds = true; }
      ShadowSettings shadowProperties = new ShadowSettings(shouldDrawFromParentBounds, showShadow, shadowDensity, clipToShadow, 1.0F, elevation);

      return LayoutHelper.append(modifier, shadowProperties);
   }

   /**
    * Links the given nested-scroll connection and dispatcher into the modifier chain through
    * ScrollLinkElement; nothing in this method draws or animates a reveal.
    */
   public static final Modifier applyCircularReveal(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
      ScrollLinkElement modifierNode = new ScrollLinkElement(connection, dispatcher);
      Modifier revealModifier = modifier.then(modifierNode);

      return revealModifier;
   }

   /**
    * Bit 4 resets scale to 1, 256 sets yOrigin to 0, 2048 swaps in DefaultShapes.rectangle and
    * 4096 turns clipping off, so clipping stays on unless that bit is set. Example: operation 4352
    * (4096 + 256) keeps scale and shape, zeroes yOrigin and disables clipping.
    */
   public static Modifier applyScaleWithOrigin(Modifier modifier, float scale, float yOrigin, Shape shape, int operation) {
      float scaleValue = scale;
      if ((operation & 4) != 0) { scaleValue = 1.0F; }

      long x = OriginDefaults.center;
      float y = yOrigin;
      if ((operation & 256) != 0) { y = 0.0F; }

      Shape brushUtils = shape;
      if ((operation & 2048) != 0) { brushUtils = DefaultShapes.rectangle; }

      boolean clipToBounds = true;
      if ((operation & 4096) != 0) { clipToBounds = false; }

      long color = ShadowDefaults.color;
      long alpha = ShadowDefaults.color;
      LayerSettings modifierNode = new LayerSettings(1.0F, 1.0F, scaleValue, 0.0F, y, x, brushUtils, clipToBounds, color, alpha);
      Modifier wrappedModifier = modifier.then(modifierNode);

      return wrappedModifier;
   }

   /**
    * On the first composition the slot is empty, so a new structural-equality state is created and
    * stored; later compositions get the same instance back. Assigning initialValue on every call
    * keeps the state holding the latest argument, and readers see a change only when the new value
    * is not equal to the old one.
    */
   public static final MutableState rememberMutableState(Object initialValue, Composer composer) {
      Object stateValue = composer.rememberedValue();
      Object emptyValue = Composer.Companion.getEmpty();
      if (stateValue == emptyValue) {
         MutableState newState = AppHelpers.createMutableState(initialValue);
         composer.updateRememberedValue(newState);
         stateValue = newState;
      }

      MutableState capturedState = (MutableState) stateValue;
      capturedState.setValue(initialValue);

      return capturedState;
   }

   /**
    * Uses two consecutive remembered slots, the Boolean state first and the InteractionWatcher
    * second; the composer hands slots back in call order, so this order must stay fixed. The state
    * starts false and is shared with the watcher, which is built around the interaction source.
    * The watcher and block then go to Effects.launchEffect, and the caller receives only the
    * state.
    */
   public static final MutableState rememberFlagState(InteractionSource block, Composer composer) {
      Object stateValue = composer.rememberedValue();
      Object emptyValue = ComposerEmpty.marker;
      if (stateValue == emptyValue) {
         MutableState newState = AppHelpers.createMutableState(Boolean.FALSE);
         composer.updateRememberedValue(newState);
         stateValue = newState;
      }

      MutableState capturedState = (MutableState) stateValue;
      Object effectHolder = composer.rememberedValue();
      if (effectHolder == emptyValue) {
         InteractionWatcher effectWrapper = new InteractionWatcher(block, capturedState, null, 1);
         composer.updateRememberedValue(effectWrapper);
         effectHolder = effectWrapper;
      }

      Effects.launchEffect((BinaryFunction) effectHolder, composer, block);
      return capturedState;
   }

   /**
    * Gives a suspending caller a cancellable continuation for completion, which can later be
    * resumed or cancelled.
    */
   public static final CancellableContinuationImpl claimCompletion(Continuation completion) {
      return CancellableContinuationKt.getOrCreateCancellableContinuation(completion);
   }

   /**
    * A SupervisorJob with no parent: it stays active until completed or cancelled, and a failing
    * child cancels neither it nor its other children.
    */
   public static CompletableJob createEmptyScope() {
      CompletableJob authObject = SupervisorKt.SupervisorJob(null);

      return authObject;
   }

   public static ib2Holder unusedPlaceholderGuard() {
      return null;
   }

   /** mutableStateOf(value) with the structural equality policy. */
   public static <T> androidx.compose.runtime.MutableState<T> createMutableState(T value) {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   /** Same as createMutableState. */
   public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value) {
      return createMutableState(value);
   }

   /** Kotlin's Result failure value for exception (ResultKt.createFailure). */
   public static Object wrapAsFailure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }

   /** Same as wrapAsFailure. */
   public static Object createFailure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }

   /** Same as wrapAsFailure. */
   public static Object failure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }

   /** Rethrows the exception of a Result failure value (ResultKt.throwOnFailure). */
   public static void throwIfFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   /** Same as throwIfFailure. */
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   /**
    * The kind of a failed network operation for diagnostics: the first error of a known kind in
    * the cause chain (at most 8 deep) decides; "other" when none is known.
    */
   public static String classifyNetworkError(Throwable error) {
      Throwable cause = error;
      // Checks run from the outer error inward, and the depth bound also stops a cause chain that
      // loops. Order matters: UnknownHostException, InterruptedIOException, ConnectException and
      // SSLException are all IOExceptions, so they are tested before the generic io case. Example:
      // a RuntimeException wrapping a SocketTimeoutException matches nothing at depth 0 and
      // returns timeout at depth 1.
      for (int depth = 0; cause != null && depth < 8; depth++, cause = cause.getCause()) {
         if (cause instanceof AuthException || cause instanceof HttpError) return "http";
         if (cause instanceof UnknownHostException) return "dns";
         if (cause instanceof InterruptedIOException) return "timeout";
         if (cause instanceof ConnectException) return "connect";
         if (cause instanceof SSLException) return "tls";
         if (cause instanceof IOException) return "io";
      }
      return "other";
   }

   /** The text shown for a failure (UserMessages.kt userMessage); added by logickt for ChatSessionRepository.kt. */
   public static String safeMessage(Throwable error, String defaultMessage) {
      return UserMessagesKt.userMessage(error, defaultMessage);
   }

   /** True for a sign-in report whose failure was writing the recovered state (stage recovery_write_failed). */
   public static boolean isRecoveryWriteFailure(org.json.JSONObject report) {
      // optString yields "" for a missing stage, so a report without one gives false.
      return "recovery_write_failed".equals(report.optString("stage"));
   }

    /** rememberScrollState(label, composer, changed) = rememberInfiniteTransition(label) (SentenceComponents.LoadingDots). */
    public static androidx.compose.animation.core.InfiniteTransition rememberScrollState(String label, Composer composer, int changed) {
        return SentenceViews.infiniteTransition(label, composer, 0);
    }

    /** SliderWithState(transition, target, spec, label, composer, changed, mask) = transition.animateFloat(0, target, spec, label). */
    public static TransitionState SliderWithState(androidx.compose.animation.core.InfiniteTransition transition, float target,
            androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int mask) {
        return SentenceViews.phase(transition, target, spec, label, composer, 0);
    }

    /** The system animator duration scale (1 when unset). */
    public static float readAnimatorScale(android.content.ContentResolver resolver) {
        return android.provider.Settings.Global.getFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }

   /** rememberUpdatedState(value). */
   public static androidx.compose.runtime.MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
      return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
   }

   /** Modifier.offset { IntOffset } with the block. */
   public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) {
      return androidx.compose.foundation.layout.OffsetKt.offset(modifier, offset);
   }

   /** (DominantColors) the red and green channels (0..255) of an ARGB colour. */
   public static int getRed(int argb) {
      // Shift, then mask: for 0xFF336699 red is 0x33 = 51 and green is 0x66 = 102. The 255 mask
      // keeps the alpha byte out of the result.
      return (argb >> 16) & 255;
   }

   public static int getGreen(int argb) {
      return (argb >> 8) & 255;
   }

   /** (DominantColors) CIE Lab's f(t) of an XYZ component over the white point's, and its inverse. */
   public static double xyzToLabComponent(double t) {
      // The threshold 216/24389 ≈ 0.008856 separates the cube-root part from a straight line with
      // slope (24389/27)/116 and offset 16/116, and the two meet at the threshold. Examples: t = 1
      // (white) gives 1; t = 0 gives 16/116 ≈ 0.138.
      return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
   }

   public static double labInvf(double ft) {
      // Keeps the cube of ft when it is above the same threshold and otherwise undoes the linear
      // segment. Example: 16/116 cubes to ≈ 0.0026, below the threshold, so (16 − 16) / 903.3 = 0,
      // matching xyzToLabComponent(0).
      double cube = ft * ft * ft;
      return cube > 216.0 / 24389.0 ? cube : (116.0 * ft - 16.0) / (24389.0 / 27.0);
   }

   /** (DominantColors) an opaque ARGB colour of three channels (0..255). */
   public static int argbFromRgb(int red, int green, int blue) {
      // Delegates to Material's ColorUtils, which sets alpha to 255 and packs the channels as
      // 0xAARRGGBB.
      return com.google.android.material.color.utilities.ColorUtils.argbFromRgb(red, green, blue);
   }

}
