package unnamed;

import java.util.List;

/** ALL: the practice history's category keys in card order (DateUtils.presets). */
public final class SectionKeys {
    public static final List<String> ALL = DateUtils.presets;

    private SectionKeys() {
    }
}
