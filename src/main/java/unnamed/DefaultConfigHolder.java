/*
 * Holds one shared default instance, built once at class load.
 */
package unnamed;

public abstract class DefaultConfigHolder{
  public static final f50 defaultSettings = new f50(NodePropertyLambda.INSTANCE, false, -1759434350);
}
