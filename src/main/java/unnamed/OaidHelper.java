/*
 * Looks up an ID provider class by reflection once at class load, creates an instance, checks for
 * four getters that take a Context, and keeps the getOAID Method. On any exception the error is
 * logged, and fields not yet reached stay null; for example, implClass is set even if newInstance
 * fails.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class OaidHelper{
   public static final Class implClass;
   public static final Object instance;
   public static final Method getOaidMethod;

   static{
      Class implClass2 = null;
      Object instance2 = null;
      Method getOaid2 = null;
      try {
         implClass2 = Class.forName("com.android.id.impl.IdProviderImpl");
         instance2 = implClass2.newInstance();
         implClass2.getMethod("getUDID", new Class[] {Context.class});
         getOaid2 = implClass2.getMethod("getOAID", new Class[] {Context.class});
         implClass2.getMethod("getVAID", new Class[] {Context.class});
         implClass2.getMethod("getAAID", new Class[] {Context.class});
      } catch (Exception e) {
         Log.e("IdentifierManager", "reflect exception!", e);
      }
      implClass = implClass2;
      instance = instance2;
      getOaidMethod = getOaid2;
   }
}
