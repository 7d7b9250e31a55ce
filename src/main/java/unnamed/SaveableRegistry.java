/*
 * Combines a SaveableStore, wrapped in a RegistryMap, with a ValueProvider. Save and restore calls
 * go to the registry, while content and value consumption go to the provider. provideContent
 * renders the provider's content for an item and attaches a disposable effect keyed on that item.
 * saveAll first passes every occupied entry of slotTable to the provider's consumeValue, then
 * returns the registry's saved map.
 */
package unnamed;

import java.util.Map;

public final class SaveableRegistry implements SaveableStore, ValueProvider {
    public final SlotTable slotTable;
    public final RegistryMap registry;
    public final ValueProvider valueProvider;

    public SaveableRegistry(SaveableStore wrapped, Map registry, ValueProvider valueProvider) {
        super();
        final DispatchFunction4 handler = new DispatchFunction4(22, wrapped);
        NodeFactory2 validator = Factories.DEFAULT;
        this.registry = new RegistryMap(registry, handler);
        this.valueProvider = valueProvider;
        SlotTable emptyTable = SlotTables.EMPTY;
        this.slotTable = new SlotTable();
    }

    @Override
    public final SaveableValue provide(String key, AudioRepository handle) {
        return this.registry.provide(key, handle);
    }

    @Override
    public final void consumeValue(Object value) {
        this.valueProvider.consumeValue(value);
    }

    @Override
    public final boolean canBeSaved(Object itemKey) {
        return this.registry.canBeSaved(itemKey);
    }

    @Override
    public final void provideContent(final Object item, final PaddingValues paddingValues, final Composer composer, final int changed) {
        composer.startRestartGroup(-858296452);
        int dirty = changed;
        // Each parameter owns a small group of bits in changed. When those bits are 0 the caller
        // did not know whether it changed, so the composer is asked and 4 (changed) or 2 (same) is
        // recorded.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (composer.changed(item) ? 4 : 2));
        }
        if ((dirty & 0x30) == 0x0) {
            dirty |= (composer.changed(paddingValues) ? 32 : 16);
        }
        if ((dirty & 0x180) == 0x0) {
            dirty |= (composer.changed(this) ? 256 : 128);
        }
        // The body runs unless the masked bits equal 0x92, which means all three parameters
        // reported unchanged, and the composer allows skipping.
        if (!composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.skipToGroupEnd();
        }
        else {
            this.valueProvider.provideContent(item, paddingValues, composer, (dirty & 0x7E));
            final boolean invalid = composer.changed((Object)this) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            // The remembered state machine is rebuilt whenever this object or item changes, so the
            // effect never keeps an outdated pair.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new SuspendStateMachine(21, this, item);
                composer.updateRememberedValue((Object)remembered);
            }
            JsonUtils.disposableEffect(item, (ValueKey)remembered, composer);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope calls this method again with the same arguments and the
            // original changed flags.
            scope.block = new ScopeUpdateBlock(this, item, paddingValues, changed, 11);
        }
    }

    @Override
    public final Map saveAll() {
        final Object[] elements = this.slotTable.elements;
        final long[] metadata = this.slotTable.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups of eight slots that hold no entry
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last group scans 7 slots and every other group scans 8. ~(group −
                    // lastGroup) >>> 31 is 1 only when group equals lastGroup, because otherwise
                    // the difference is negative.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks an occupied slot, and shifting the word
                        // right by 8 moves to the next slot's byte.
                        if ((0xFFL & word) < 128L) {
                            this.valueProvider.consumeValue(elements[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.registry.saveAll();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }
}
