/*
 * Returns one FontSet per distinct Configuration. Each FontSet is looked up in the shared
 * smallCache and, on a miss, built from the application context and stored there.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.LruCache;

public final class ConfigurationCache {
   public static final ConfigurationCache INSTANCE = new ConfigurationCache();
   public static final SizeLruCache smallCache = new SizeLruCache(2, 0);
   public static final SizeLruCache largeCache = new SizeLruCache(524288, 1);

   public final synchronized FontSet getOrCreate(Context context, Configuration configuration) {
      // The configuration is copied before wrapping, so later changes to the caller's object leave
      // the stored key unchanged.
      ConfigurationHolder key = new ConfigurationHolder(new Configuration(configuration));
      LruCache cache = ConfigurationCache.smallCache;
      FontSet fontSet = (FontSet)cache.get(key);
      if (fontSet == null) {
         fontSet = new FontSet(context.getApplicationContext());
         cache.put(key, fontSet);
      }

      return fontSet;
   }
}
