/*
 * Immutable set of text and layout parameters: times, spacing, sizes, alignment, decoration style
 * and two flags. A masked constructor fills chosen fields with fixed values, and copy builds a new
 * config that keeps selected fields from an existing one. equals and hashCode cover all fourteen
 * fields.
 */
package unnamed;

public final class LayoutConfig {
   public final long startTime;
   public final int lineSpacing;
   public final int minHeight;
   public final int padding;
   public final TextAligns alignment;
   public final int width;
   public final int height;
   public final long anchorTime;
   public final DecorationStyles textStyle;
   public final long lineHeight;
   public final int textSize;
   public final int cornerRadius;
   public final boolean highlighted;
   public final boolean compact;

   public LayoutConfig(long startTime, int lineSpacing, int minHeight, int padding, TextAligns alignment, int width, int height, long anchorTime, DecorationStyles textStyle, long lineHeight, int textSize, int cornerRadius, boolean highlighted, boolean compact) {
      this.startTime = startTime;
      this.lineSpacing = lineSpacing;
      this.minHeight = minHeight;
      this.padding = padding;
      this.alignment = alignment;
      this.width = width;
      this.height = height;
      this.anchorTime = anchorTime;
      this.textStyle = textStyle;
      this.lineHeight = lineHeight;
      this.textSize = textSize;
      this.cornerRadius = cornerRadius;
      this.highlighted = highlighted;
      this.compact = compact;
   }

   /**
    * The mask works the opposite way to the masked constructor: a set bit keeps the config's
    * value, and a clear bit takes the argument or a fixed default. Width always comes from the
    * argument. TextAligns, height, lineHeight, textSize, cornerRadius and compact are always
    * carried over.
    */
   public static LayoutConfig copy(LayoutConfig config, long startTime, int lineSpacing, int width, long anchorTime, int mask) {
      // For mask 3, startTime and lineSpacing come from config, while minHeight becomes 17 and
      // padding 26 because bits 4 and 8 are clear.
      long newStartTime = (mask & 1) != 0 ? config.startTime : startTime;
      int newLineSpacing = (mask & 2) != 0 ? config.lineSpacing : lineSpacing;
      int newMinHeight = (mask & 4) != 0 ? config.minHeight : 17;
      int newPadding = (mask & 8) != 0 ? config.padding : 26;
      TextAligns alignment = config.alignment;
      int height = config.height;
      // Bit 0x80 keeps the config anchorTime and bit 0x100 keeps its textStyle; otherwise the
      // anchorTime argument and DecorationStyles.DEFAULT are used.
      long newAnchorTime = (mask & 0x80) != 0 ? config.anchorTime : anchorTime;
      DecorationStyles newTextStyle = (mask & 0x100) != 0 ? config.textStyle : DecorationStyles.DEFAULT;
      long lineHeight = config.lineHeight;
      int textSize = config.textSize;
      int cornerRadius = config.cornerRadius;
      // highlighted is false unless bit 0x1000 is set, and then the config value is kept.
      boolean newHighlighted = (mask & 0x1000) != 0 ? config.highlighted : false;
      boolean compact = config.compact;
      return new LayoutConfig(newStartTime, newLineSpacing, newMinHeight, newPadding, alignment, width, height, newAnchorTime, newTextStyle, lineHeight, textSize, cornerRadius, newHighlighted, compact);
   }

   /**
    * Long fields go through ColorOps.equalsColor and the rest through == or !=. Keep this field list
    * in step with hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof LayoutConfig) {
            LayoutConfig that = (LayoutConfig)other;
            // When startTime differs, result becomes false; otherwise each later field is checked
            // in turn and the first mismatch returns false.
            if (ColorOps.equalsColor(this.startTime, that.startTime)) {
               if (this.lineSpacing != that.lineSpacing) {
                  return false;
               }

               if (this.minHeight != that.minHeight) {
                  return false;
               }

               if (this.padding != that.padding) {
                  return false;
               }

               if (this.alignment != that.alignment) {
                  return false;
               }

               if (this.width != that.width) {
                  return false;
               }

               if (this.height != that.height) {
                  return false;
               }

               if (!ColorOps.equalsColor(this.anchorTime, that.anchorTime)) {
                  return false;
               }

               if (this.textStyle != that.textStyle) {
                  return false;
               }

               if (!ColorOps.equalsColor(this.lineHeight, that.lineHeight)) {
                  return false;
               }

               if (this.textSize != that.textSize) {
                  return false;
               }

               if (this.cornerRadius != that.cornerRadius) {
                  return false;
               }

               if (this.highlighted != that.highlighted) {
                  return false;
               }

               if (this.compact != that.compact) {
                  return false;
               }

               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      int hashSeed = ColorOps.HASH_BASE;
      // Each step folds the next field into the running value with multiplier 31, in the same
      // field order as equals.
      int _hash = Long.hashCode(this.startTime) * 31;
      _hash = HashUtils.combineIntHash(this.lineSpacing, _hash, 31);
      _hash = HashUtils.combineIntHash(this.minHeight, _hash, 31);
      _hash = HashUtils.combineIntHash(this.padding, _hash, 31);
      // alignment and textStyle must be non-null here, because hashCode is called on them
      // directly.
      _hash = (this.alignment.hashCode() + _hash) * 31;
      _hash = HashUtils.combineIntHash(this.width, _hash, 31);
      _hash = HashUtils.combineLongHash(HashUtils.combineIntHash(this.height, _hash, 31), 31, this.anchorTime);
      _hash = HashUtils.combineLongHash((this.textStyle.hashCode() + _hash) * 31, 31, this.lineHeight);
      _hash = HashUtils.combineIntHash(this.textSize, _hash, 31);
      _hash = HashUtils.combineBooleanHash(HashUtils.combineIntHash(this.cornerRadius, _hash, 31), 31, this.highlighted);
      // The compact hash is added last, with no final multiplication.
      return Boolean.hashCode(this.compact) + _hash;
   }

   // Bits of mask select the default for the matching argument.
   public LayoutConfig(long startTime, int lineSpacing, int minHeight, int padding, TextAligns alignment, int width, int height, long anchorTime, DecorationStyles textStyle, long lineHeight, int cornerRadius, boolean highlighted, boolean compact, int mask) {
      // For mask 0x24, minHeight takes the lineSpacing value and width becomes 400. Bit 0x80 makes
      // anchorTime equal startTime. textSize has no argument: it is 26 when bit 0x400 is set and
      // 22 otherwise.
      this(startTime, lineSpacing, (mask & 4) != 0 ? lineSpacing : minHeight, (mask & 8) != 0 ? 30 : padding,
         (mask & 0x10) != 0 ? TextAligns.DEFAULT : alignment, (mask & 0x20) != 0 ? 400 : width,
         (mask & 0x40) != 0 ? 600 : height, (mask & 0x80) != 0 ? startTime : anchorTime,
         (mask & 0x100) != 0 ? DecorationStyles.DEFAULT : textStyle, (mask & 0x200) != 0 ? Color2.defaultLineHeight : lineHeight,
         (mask & 0x400) != 0 ? 26 : 22, (mask & 0x800) != 0 ? 8 : cornerRadius,
         (mask & 0x1000) != 0 ? false : highlighted, (mask & 0x2000) != 0 ? false : compact);
   }
}
