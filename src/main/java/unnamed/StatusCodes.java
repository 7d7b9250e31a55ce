/*
 * Unrelated static helpers sharing one holder. One group maps between result codes, indexes 1 to 8
 * and fixed messages, and names network types. Another combines hash codes and builds strings.
 * Others issue composer calls in fixed orders, release resources, and turn SVG attribute names
 * into numbered constants. None of the methods keeps state between calls.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

public abstract class StatusCodes {
   // Maps a result code to its 1-based index; unknown codes map to 2
   public static int indexOfStatus(int status) {
      switch (status) {
         case 4001:
            return 6;
         case 5000:
            return 7;
         case 8000:
            return 8;
         case 9000:
            return 1;
         case 6001:
            return 3;
         case 6002:
            return 4;
         default:
            return 2;
      }
   }

   /**
    * For 9000, 6001, 6002, 4001, 5000 and 8000 this reverses indexOfStatus; for example,
    * indexOfStatus(6001) is 3 and statusAtIndex(3) is 6001. Any index outside 1 to 8 throws a
    * NullPointerException through throw null.
    */
   public static int statusAtIndex(int index) {
      switch (index) {
         case 1:
            return 9000;
         case 2:
            return 4000;
         case 3:
            return 6001;
         case 4:
            return 6002;
         case 5:
            return 6007;
         case 6:
            return 4001;
         case 7:
            return 5000;
         case 8:
            return 8000;
         default:
            throw null;
      }
   }

   /**
    * Takes the same 1 to 8 index as statusAtIndex and returns a fixed Chinese message for it;
    * other values throw a NullPointerException.
    */
   public static String getStatusMessage(int index) {
      switch (index) {
         case 1:
            return "处理成功";
         case 2:
            return "系统繁忙，请稍后再试";
         case 3:
            return "用户取消";
         case 4:
            return "网络连接异常";
         case 5:
            return "支付未完成";
         case 6:
            return "参数错误";
         case 7:
            return "重复请求";
         case 8:
            return "支付结果确认中";
         default:
            throw null;
      }
   }

   /**
    * Types 5 to 7 share one name, and 8 and 9 share another. Any value outside 1 to 16 throws a
    * NullPointerException.
    */
   public static String networkTypeName(int type) {
      switch (type) {
         case 1:
            return "WIFI";
         case 2:
            return "unicom2G";
         case 3:
            return "mobile2G";
         case 4:
            return "telecom2G";
         case 5:
         case 6:
         case 7:
            return "telecom3G";
         case 8:
         case 9:
            return "unicom3G";
         case 10:
            return "LTE";
         case 11:
            return "IDEN";
         case 12:
            return "HSUPA";
         case 13:
            return "HSPA";
         case 14:
            return "HSPAP";
         case 15:
            return "5G";
         case 16:
            return "none";
         default:
            throw null;
      }
   }

   /**
    * Each hashCombine helper adds the value's hash to h1 and multiplies by h2, with int overflow
    * wrapping. For example, hashCombineInt(5, 10, 31) is (5 + 10) * 31 = 465.
    */
   public static int hashCombineInt(int value, int h1, int h2) {
      return (Integer.hashCode(value) + h1) * h2;
   }

   public static int hashCombineLong(int h1, int h2, long l) {
      return (Long.hashCode(l) + h1) * h2;
   }

   /**
    * s must not be null, since its hashCode is called directly.
    */
   public static int hashCombineString(int h1, int h2, String s) {
      return (s.hashCode() + h1) * h2;
   }

   /**
    * true contributes 1231 and false 1237, as Boolean.hashCode defines.
    */
   public static int hashCombineBoolean(int h1, int h2, boolean b) {
      return (Boolean.hashCode(b) + h1) * h2;
   }

   public static int hashCombineStyle(TextStyle style, int h1, int h2) {
      return (style.hashCode() + h1) * h2;
   }

   /**
    * The result is the ordinal of the AttributeName that AttributeName.a gives for the attribute's
    * local name at index.
    */
   public static int findTokenEnd(Attributes attributes, int index) {
      return AttributeName.a(attributes.getLocalName(index)).ordinal();
   }

   public static Object remember(int key, Composer composer, boolean value) {
      composer.q(value);
      composer.d0(key);
      return composer.R();
   }

   public static String joinWithTwoInts(int first, int second, String prefix, String infix) {
      return new StringBuilder(prefix).append(first).append(infix).append(second).toString();
   }

   public static String joinWithInt(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   /**
    * builder is changed in place. The returned string includes text and end, and later appends to
    * builder do not alter it.
    */
   public static String appendAndBuild(StringBuilder builder, String text, char end) {
      builder.append(text);
      builder.append(end);
      return builder.toString();
   }

   public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   /**
    * Both values are boxed to Integer. A key already present is overwritten, and if the two keys
    * are equal only secondValue remains.
    */
   public static void putTwo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   public static void appendColor(long color, StringBuilder builder, String suffix) {
      builder.append((Object)Color2.i(color));
      builder.append(suffix);
   }

   public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
      composer.q(first);
      composer.q(second);
      composer.q(third);
   }

   /**
    * Tests the argument's type in a fixed order and stops at the first match. An AutoCloseable is
    * closed, an ExecutorService is shut down, a TypedArray is recycled, and a
    * MediaMetadataRetriever or MediaDrm is released. null matches no branch and throws
    * IllegalArgumentException.
    */
   public static void recycle(AutoCloseable closeable) throws Exception {
      if (closeable instanceof AutoCloseable) {
         closeable.close();
         return;
      }
      if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         // The common ForkJoinPool is left running because it is shared across the process.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;

               // Wait until the pool ends; on the first interrupt force it down
               while(!terminated) {
                  try {
                     // Each wait lasts up to one day, and the loop repeats until termination; an
                     // interrupt after the first only resumes waiting.
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               // The interrupt swallowed by the catch is restored on the thread, so code further
               // up can still react to it.
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         return;
      }
      if (closeable instanceof TypedArray) {
         ((TypedArray)closeable).recycle();
         return;
      }
      if (closeable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever)closeable).release();
         return;
      }
      if (!(closeable instanceof MediaDrm)) {
         throw new IllegalArgumentException();
      }

      ((MediaDrm)closeable).release();
   }

   public static String valueName(int value) {
      switch (value) {
         case 1:
            return "RED";
         case 2:
            return "GREEN";
         case 3:
            return "BLUE";
         default:
            // Values other than 1, 2 and 3 give the four-letter string "null", not a null
            // reference.
            return "null";
      }
   }

   /**
    * Matching is exact and case-sensitive: "pad" gives 1, "reflect" 2 and "repeat" 3. Any other
    * name throws IllegalArgumentException naming it, and null throws NullPointerException.
    */
   public static int parseGradientSpread(String name) {
      if (name == null) {
         throw new NullPointerException("Name is null");
      }
      if (name.equals("pad")) {
         return 1;
      }
      if (name.equals("reflect")) {
         return 2;
      }
      if (!name.equals("repeat")) {
         throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
      }
      return 3;
   }

   /**
    * Follows the same pattern for units, numbered from 1 in the order tested. For example, "pt"
    * gives 7 and "percent" gives 9, while "%" is rejected.
    */
   public static int parseUnit(String name) {
      if (name == null) {
         throw new NullPointerException("Name is null");
      }
      if (name.equals("px")) {
         return 1;
      }
      if (name.equals("em")) {
         return 2;
      }
      if (name.equals("ex")) {
         return 3;
      }
      if (name.equals("in")) {
         return 4;
      }
      if (name.equals("cm")) {
         return 5;
      }
      if (name.equals("mm")) {
         return 6;
      }
      if (name.equals("pt")) {
         return 7;
      }
      if (name.equals("pc")) {
         return 8;
      }
      if (!name.equals("percent")) {
         throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
      }
      return 9;
   }
}
