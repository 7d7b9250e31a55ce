package unnamed;

public abstract class DefaultConfigHolder{
  /**
   * One shared instance, built at class initialization and reused by every caller.
   */
  public static final PaddingValues defaultSettings = new PaddingValues(NodeProperty.INSTANCE, false, -1759434350);
}
