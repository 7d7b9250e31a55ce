/*
 * Suspend-step lambda with two modes picked by tag. Mode 0 is built from a Bitmap and
 * CropSettings. It crops a square from the bitmap using the zoom and offsets that
 * CommonUtils.createScaledBounds returns, scales the square onto a 500x500 canvas, and returns
 * JPEG bytes. Mode 1 is built from a FloatRef and stores in it the result of converting scale with
 * the ScaleConverter given at invocation. invoke in both modes builds a fresh instance through
 * create and runs invokeSuspend on it, and any Throwable is rethrown unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThumbnailCompressor extends SuspendStep implements Function2<Object, Object, Object> {
   public final Object state;
   public final int tag;
   /**
    * In mode 0 this holds the source bitmap, which is copied into each new instance. In mode 1,
    * create replaces it with the ScaleConverter passed to invoke.
    */
   public Object input;
   public final float scale;
   
   public ThumbnailCompressor(Bitmap bitmap, float scale, CropSettings state, Continuation completion) {
      super(2, completion);
      this.tag = 0;
      this.state = state;
      this.scale = scale;
      this.input = bitmap;
   }

   public ThumbnailCompressor(FloatRef state, float scale, Continuation completion) {
      super(2, completion);
      this.tag = 1;
      this.state = state;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.tag) {
      case 0:
         // Mode 0 returns what invokeSuspend produces, the JPEG bytes. Mode 1 discards that result
         // and returns Unit.
         return ((ThumbnailCompressor)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      default:
         ThumbnailCompressor lambda = (ThumbnailCompressor)this.create((ScaleConverter)p1, (Continuation)p2);
         Unit unit = Unit.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      switch(this.tag) {
      case 0:
         return new ThumbnailCompressor((Bitmap)this.input, this.scale, (CropSettings)this.state, completion);
      default:
         ThumbnailCompressor lambda = new ThumbnailCompressor((FloatRef)this.state, this.scale, completion);
         lambda.input = input;
         return lambda;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int tag = this.tag;
         float scale = this.scale;
         Object state = this.state;
         switch (tag) {
            case 0: {
               AppHelpers.throwIfFailure(result);
               Bitmap source = (Bitmap) this.input;
               int width = source.getWidth();
               int height = source.getHeight();
               CropSettings bounds = CommonUtils.createScaledBounds(width, height, scale, (CropSettings) state);
               // The square's side is the shorter edge divided by zoom. Offsets are scaled by
               // side/scale, subtracted from the centred position, and clamped so the square stays
               // inside the bitmap. Example: a 1000x800 bitmap with zoom 2 gives a side of 400, a
               // maxLeft of 600 and a centred left of 300. With scale 2 and offsetX 1, the left
               // edge moves to 300 - 200 = 100.
               float cropSize = Math.min(width, height) / bounds.zoom;
               float offsetScale = cropSize / scale;
               float maxLeft = width - cropSize;
               float half = 2;
               float left = RangesKt.coerceIn(maxLeft / half - bounds.offsetX * offsetScale, 0.0F, maxLeft);
               float maxTop = height - cropSize;
               float top = RangesKt.coerceIn(maxTop / half - bounds.offsetY * offsetScale, 0.0F, maxTop);
               // Draws the square crop onto a white 500x500 bitmap and encodes it as JPEG.
               Bitmap dest = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(dest);
               canvas.drawColor(-1);
               // Example: a side of 400 gives a targetScale of 1.25, so after translating by the
               // crop origin the square fills the 500x500 target. Paint flags 3 turn on
               // anti-aliasing and bitmap filtering, and restoreToCount undoes the transform even
               // if drawing throws.
               float targetScale = 500.0F / cropSize;
               int saveCount = canvas.save();
               try {
                  canvas.scale(targetScale, targetScale);
                  canvas.translate(-left, -top);
                  canvas.drawBitmap(source, 0.0F, 0.0F, new Paint(3));
               } finally {
                  canvas.restoreToCount(saveCount);
               }
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               byte[] bytes;
               try {
                  // A failed encode at quality 80 throws IllegalStateException. Any exception
                  // closes the stream through closeFinally and is rethrown, and the destination
                  // bitmap is recycled only after a successful encode.
                  if (!dest.compress(Bitmap.CompressFormat.JPEG, 80, stream)) {
                     throw new IllegalStateException("Check failed.");
                  }
                  dest.recycle();
                  bytes = stream.toByteArray();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(stream, e);
                  }
               }
               stream.close();
               return bytes;
            }
            default: {
               AppHelpers.throwIfFailure(result);
               ScaleConverter converter = (ScaleConverter) this.input;
               ((FloatRef) state).element = converter.convert(scale);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Casts the Throwable to the inferred unchecked type and rethrows it without wrapping. The
    * declared return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
