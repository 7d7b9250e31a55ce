package unnamed;

import java.util.Collections;
import java.util.List;

/** The quick prompts StateTransitionTask kind 1 accepts besides 提示我: none stand in the build. */
public final class QuickPrompts {
    public static final List items = Collections.emptyList();

    private QuickPrompts() {
    }
}
