/*
 * Two-argument composable callback whose behaviour is fixed at construction by kind. The section
 * constructor sets kind 0, which forwards its target, argument and content to a section renderer.
 * The item constructor sets kind 1, which remembers two effect lambdas for the item target, runs
 * both against the item's source, and then hands the source and content to the item renderer.
 */
package unnamed;

public final class SlotContentLambda extends ContinuationBase3 implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Function2 content;

    public SlotContentLambda(SectionTarget sectionTarget, SectionArg sectionArg, Function2 function2, int flags) {
        super(2);
        this.kind = 0;
        this.target = sectionTarget;
        this.argument = sectionArg;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                SectionTarget sectionTarget = (SectionTarget) this.target;
                SectionArg arg = (SectionArg) this.argument;
                int changedFlags = RecomposeFlags.updateChangedFlags(1);
                CompositionLocals.renderSection(sectionTarget, arg, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) first;
                int intValue = ((Number) second).intValue();
                ItemTarget itemTarget = (ItemTarget) this.target;
                // Passes bit 0 and whether the low two bits differ from 2. For example, 3 gives
                // (1, true) and 2 gives (0, false). When this check fails, the rest of the group
                // is skipped.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ItemSource data = itemTarget.source;
                    boolean changed = composer2.changed(itemTarget);
                    Object rememberedValue = composer2.rememberedValue();
                    Absent empty = Empty.INSTANCE;
                    // The lambda is rebuilt only when the target changed or nothing is remembered
                    // yet, so other recompositions reuse the same instance.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TargetLambda(itemTarget, null, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    DelayKt.runEffect((Function2) rememberedValue, composer2, data);
                    boolean changed2 = composer2.changed(itemTarget);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Same pattern in the next remember slot with variant 1. Remembered slots
                        // are positional, so these two reads must keep their order.
                        rememberedValue2 = new TargetLambda(itemTarget, null, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    DelayKt.runEffect((Function2) rememberedValue2, composer2, data);
                    ((ItemRenderer) this.argument).render(data, this.content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SlotContentLambda(ItemTarget itemTarget, ItemRenderer itemRenderer, Function2 function2) {
        super(2);
        this.kind = 1;
        this.target = itemTarget;
        this.argument = itemRenderer;
        this.content = function2;
    }
}
