/*
 * Recomposition callback that draws one skill row again with the captured index and modifier. Bit
 * 1 is set in the stored flags before they pass through updateChangedFlags.
 */
package unnamed;

public final class RenderLambda implements Function2 {
  public final int index;
  public final Modifier content;
  public final int flags;

  @Override
  public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
      Composer composerImpl = (Composer) composer;
      ((Integer) changed).getClass();
      int updatedFlags = ComposeIntUtils.updateChangedFlags(this.flags | 1);
      EnglishPracticeComponents.skillRow(this.index, updatedFlags, composerImpl, this.content);

      return Unit.INSTANCE;
  }

  public RenderLambda(int index, int flags, Modifier content) {
    this.index = index;
    this.content = content;
    this.flags = flags;
  }
}
