/*
 * Packs several two-argument callbacks into one class. selector picks the branch at call time, and
 * text is the single captured value that each branch uses. The rendering branches take a composer,
 * draw text through a helper and return Unit. Branch 1 instead takes a scope and a
 * ConversationScrollState, and returns what buildResult makes from the state's counters, flags,
 * focus strings and the text of the targeted message.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;

public final class ActionFunction implements Action2 {
    public final int selector;
    public final String text;

    /**
     * The first argument is dropped; only selector and text are stored.
     */
    public ActionFunction(int ignored, int selector, String text) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ModelUpdater.update(this.text, composer, FlagUtils.bitsFor(7));
                return Unit.INSTANCE;
            case 1:
                ScopeContext localRenderStateScope = (ScopeContext) obj;
                ConversationScrollState state = (ConversationScrollState) obj2;
                // The target counter is read here as the reported scroll trigger and read again
                // inside the search loop below.
                Integer scrollTrigger = ((Counter) state.chatState.content.target).get();
                LayoutPass chatState = state.chatState;
                Measurements content = chatState.content;
                Integer totalCount = ((Counter) content.total).get();
                Boolean anchorHighlighted = state.isAnchorHighlighted();
                Boolean animationCompleted = (Boolean) state.animationCompleted.getValue();
                String scrollTargetId = state.focusId;
                // A missing focus id or label becomes an empty string, so buildResult never gets
                // null for these two.
                String str1 = scrollTargetId != null ? scrollTargetId : "";
                String focusLabel = state.focusLabel;
                String str2 = focusLabel != null ? focusLabel : "";
                Iterator it = ((Iterable) chatState.currentLayout().items).iterator();
                Object found;
                // Linear search of the current layout's items for the first one whose id equals
                // the target counter. For example, with ids 4, 7, 7 and target 7, the loop stops
                // at the first 7. If nothing matches, found ends as null.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((MessageItem) found).id == ((Counter) content.target).get()) {
                        break;
                    }
                }
                MessageItem messageItem = (MessageItem) found;
                String targetContent = messageItem != null ? messageItem.text.toString() : null;
                // With no matching message, the target content falls back to an empty string
                // rather than null.
                if (targetContent == null) {
                    targetContent = "";
                }
                return CollectionUtils.buildResult(this.text, scrollTrigger, totalCount, anchorHighlighted, animationCompleted, str1, str2, targetContent);
            case 2:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SharedMathUtils.drawLinkFooter(this.text, composer2, FlagUtils.bitsFor(1));
                return Unit.INSTANCE;
            case 3:
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SentenceCardsKt.DateHeader(this.text, composer3, FlagUtils.bitsFor(1));
                return Unit.INSTANCE;
            // Branches 3 and 4 run the same call; only the selector value differs.
            case 4:
                ComposeContext composer4 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SentenceCardsKt.DateHeader(this.text, composer4, FlagUtils.bitsFor(1));
                return Unit.INSTANCE;
            case 5:
                ComposeContext composer5 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ChatPromptsKt.EllipsizedText(this.text, composer5, FlagUtils.bitsFor(1));
                return Unit.INSTANCE;
            // Every selector outside 0 to 5 lands here.
            default:
                ComposeContext composer6 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                DeferredCalls.renderText(this.text, composer6, FlagUtils.bitsFor(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes selector to 1, the branch that reads a ConversationScrollState.
     */
    public ActionFunction(String str) {
        this.selector = 1;
        this.text = str;
    }
}
