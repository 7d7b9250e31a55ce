/*
 * Wraps an XML pull parser for vector resources and collects configuration-change flags from each
 * TypedArray it reads. getFloat returns the array's value only when the parser has the named
 * attribute, and the default otherwise. Either way it ORs in the array's changing configurations.
 * Equality and hashing use the parser and those flags only, and leave pathBuffer out.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class VectorParser {
   public final XmlPullParser parser;
   public int configChanges;
   public final PathParser pathBuffer;

   public VectorParser(XmlResourceParser parser) {
      this.parser = parser;
      configChanges = 0;
      PathParser pathParser = new PathParser();
      // The path parser starts with a 64-float buffer.
      pathParser.buffer = new float[64];
      pathBuffer = pathParser;
   }

   public final float getFloat(TypedArray array, String attrName, int index, float defaultValue) {
      float value = JsonUtils.hasAttribute(parser, attrName) ? array.getFloat(index, defaultValue) : defaultValue;
      addConfigChanges(array.getChangingConfigurations());
      return value;
   }

   public final void addConfigChanges(int changes) {
      // ORing keeps the flags from every earlier read. For example, 0x1 followed by 0x4 leaves
      // 0x5.
      configChanges = changes | configChanges;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof VectorParser)) {
         return false;
      }

      VectorParser other = (VectorParser) o;
      if (!CoreHelpers.areEqual(parser, other.parser)) {
         return false;
      }

      return configChanges == other.configChanges;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 × parser hash + flags, matching the two fields that equals compares.
      int result = parser.hashCode() * 31;
      return Integer.hashCode(configChanges) + result;
   }

   @Override
   public final String toString() {
      return FloatHashing.appendIntAndChar(new StringBuilder("AndroidVectorParser(xmlParser=").append(parser).append(", config="), configChanges, ')');
   }
}
