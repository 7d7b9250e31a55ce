/*
 * When d runs, walks every entry of the int-keyed holdersByKey map. For each StoreHolder in an
 * entry's list it cancels and drops the pending call, then marks the holder's ManagedStore
 * cancelled and inactive before calling update. The map is scanned group by group through its
 * metadata words, eight slot bytes per word.
 */
package unnamed;

public final class JobCanceller extends xy3 {

    public final px1 holdersByKey;

    public JobCanceller() {
        px1 emptyMap = eb1.a;
        this.holdersByKey = new px1();
    }

    @Override
    public final void d() {
        db1 map = this.holdersByKey;
        int[] keys = map.b;
        Object[] values = map.c;
        long[] metadata = map.a;
        // Groups 0 to length are visited, so the final metadata word is never scanned.
        int length = metadata.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups without any occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last have 8 slots. When group equals length, (~0) >>> 31
                    // is 1, so only 7 slots are scanned.
                    int slotCount = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose low byte is below 128 are read as entries. Each pass
                        // shifts the next slot's byte into the low 8 bits.
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            by1 holders = (by1) values[index];
                            Object[] items = holders.a;
                            int size = holders.b;
                            for (int i = 0; i < size; i++) {
                                StoreHolder holder = (StoreHolder) items[i];
                                ScopeWrapper call = holder.call;
                                if (call != null) {
                                    call.cancel();
                                }
                                // call is set to null whether or not it was already null, so every
                                // holder ends with no pending call.
                                holder.call = null;
                                ManagedStore store = (ManagedStore) holder.entry.store;
                                store.cancelled = true;
                                store.active = false;
                                store.update();
                            }
                        }
                        slots >>= 8;
                    }
                    // A group of fewer than 8 slots is the last one, so the scan ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == length) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }
}
