/*
 * Holds the default source configuration as a static constant, assigned once at class
 * initialization.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final SourceConfig defaultSource;

   static {
      defaultSource = SourceConfig.DEFAULT;
   }
}
