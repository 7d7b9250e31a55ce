/*
 * Pushes a layout node's autofill changes to the platform AutofillManager. applyAutofillChanges
 * walks the buffered pending entries. For each entry it compares a previous AutofillSnapshot,
 * passed in by the caller, with the node's current snapshot on four properties: text, toggle
 * state, autofill payload and focus. A property that appears or disappears is reported through the
 * entry buffer's markField, a changed value goes to notifyValueChanged, and focus flips go to the
 * entry's ChangeTracker. createSession builds a session over the same root node and input bridge
 * with a fresh, empty snapshot.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNodeUpdater {
    public final DrawModifier inputBridge;
    public final LayoutNode rootNode;
    public final ViewOwner viewOwner;
    /**
     * Read by applyAutofillChanges through its items array and count; each item is cast to
     * PendingChange and supplies the tracker, virtual id and buffer that receive the
     * notifications.
     */
    public final EventBuffer pendingChanges;

    public AutofillNodeUpdater(LayoutNode rootNode, DrawModifier inputBridge, ViewOwnerImpl viewOwner) {
        this.rootNode = rootNode;
        this.inputBridge = inputBridge;
        this.viewOwner = viewOwner;
        this.pendingChanges = new EventBuffer(2);
    }

    /**
     * Each call makes a new session with its own new empty snapshot and the flag false, so
     * sessions share only the root node and the input bridge.
     */
    public final AutofillSession createSession() {
        AutofillSnapshot snapshot = new AutofillSnapshot();
        return new AutofillSession(inputBridge, false, rootNode, snapshot);
    }

    /**
     * A null snapshot counts every property as absent before, so any property present now is
     * reported as newly present. Every pending entry is compared against the same node, so that
     * node's values reach each entry's manager, virtual id and tracker.
     */
    public final void applyAutofillChanges(LayoutNode node, AutofillSnapshot snapshot) {
        // The array and count are read once, and only the first count slots are visited, so array
        // slots past count are never touched.
        Object[] items = pendingChanges.items;
        int count = pendingChanges.count;

        for (int i = 0; i < count; i++) {
            PendingChange entry = (PendingChange) items[i];
            ChangeTracker tracker = entry.tracker;
            VirtualId virtualId = entry.id;
            AudioBuffer buffer = entry.buffer;
            AutofillManager manager = (AutofillManager) buffer.manager;

            AutofillSnapshot newSnapshot = node.getAutofillSnapshot();
            int autofillId = node.autofillId;

            // Text value change
            String oldText = null;
            if (snapshot != null) {
                Object existing = snapshot.values.get(AutofillKeys.TEXT_VALUE);
                ListWrapper2 wrapper = (ListWrapper2) (existing == null ? null : existing);
                if (wrapper != null) oldText = wrapper.text;
            }

            String newText = null;
            if (newSnapshot != null) {
                Object value = newSnapshot.values.get(AutofillKeys.TEXT_VALUE);
                ListWrapper2 wrapper = (ListWrapper2) (value == null ? null : value);
                if (wrapper != null) newText = wrapper.text;
            }

            // A value is only sent when text is present in both snapshots and the field type
            // equals FILL_SPEC; going from absent to present or back only marks the field.
            if (oldText != newText) {
                if (oldText == null) {
                    buffer.markField(virtualId, autofillId, true);
                } else if (newText == null) {
                    buffer.markField(virtualId, autofillId, false);
                } else if (ComposeHelpers.safeEquals((FieldType) AppUtils.lookupValue(newSnapshot, AutofillKeys.FIELD_TYPE), SessionStore.FILL_SPEC)) {
                    String truncated;
                    // Texts over 5000 characters are cut before sending: for a 6000-character text
                    // whose characters at 4999 and 5000 form a surrogate pair, the limit passed is
                    // 4999 so the pair is not split at the boundary, otherwise it is 5000.
                    if (newText.length() > 5000) {
                        if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            truncated = StringUtils.truncate(4999, newText);
                        } else {
                            truncated = StringUtils.truncate(5000, newText);
                        }
                    } else {
                        truncated = newText;
                    }
                    manager.notifyValueChanged(virtualId, autofillId, AutofillValue.forText(truncated));
                }
            }

            // Toggle state change
            ToggleState oldToggle = null;
            if (snapshot != null) {
                Object val = snapshot.values.get(AutofillKeys.TOGGLE_STATE);
                oldToggle = (ToggleState) (val == null ? null : val);
            }

            ToggleState newToggle = null;
            if (newSnapshot != null) {
                Object val = newSnapshot.values.get(AutofillKeys.TOGGLE_STATE);
                newToggle = (ToggleState) (val == null ? null : val);
            }

            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    buffer.markField(virtualId, autofillId, true);
                } else if (newToggle == null) {
                    buffer.markField(virtualId, autofillId, false);
                } else if (ComposeHelpers.safeEquals((FieldType) AppUtils.lookupValue(newSnapshot, AutofillKeys.FIELD_TYPE), SessionStore.WRAP_SPEC)) {
                    Boolean boolValue;
                    // Only when the field type equals WRAP_SPEC: ordinal 0 sends true, ordinal 1
                    // sends false, and any other state sends nothing.
                    switch (newToggle.ordinal()) {
                        case 0: boolValue = Boolean.TRUE; break;
                        case 1: boolValue = Boolean.FALSE; break;
                        default: boolValue = null; break;
                    }
                    if (boolValue != null) {
                        manager.notifyValueChanged(virtualId, autofillId, AutofillValue.forToggle(boolValue.booleanValue()));
                    }
                }
            }

            // Autofill value change
            AutofillPayload oldPayload = null;
            if (snapshot != null) {
                Object val = snapshot.values.get(AutofillKeys.AUTOFILL_VALUE);
                oldPayload = (AutofillPayload) (val == null ? null : val);
            }

            AutofillPayload newPayload = null;
            if (newSnapshot != null) {
                Object val = newSnapshot.values.get(AutofillKeys.AUTOFILL_VALUE);
                newPayload = (AutofillPayload) (val == null ? null : val);
            }

            // Unlike the text and toggle checks, payloads are compared with safeEquals, so an
            // equal payload in a new object sends nothing; a changed payload's stored value is
            // forwarded unchanged.
            if (!ComposeHelpers.safeEquals(oldPayload, newPayload)) {
                if (oldPayload == null) {
                    buffer.markField(virtualId, autofillId, true);
                } else if (newPayload == null) {
                    buffer.markField(virtualId, autofillId, false);
                } else {
                    manager.notifyValueChanged(virtualId, autofillId, newPayload.value);
                }
            }

            // Focus change
            boolean oldFocused = snapshot != null && snapshot.values.contains(AutofillKeys.IS_FOCUSED);
            // Focus is the presence of the IS_FOCUSED key rather than a stored value, and the
            // tracker is only called when that presence flips between the two snapshots.
            boolean newFocused = newSnapshot != null && newSnapshot.values.contains(AutofillKeys.IS_FOCUSED);
            if (oldFocused != newFocused) {
                if (newFocused) {
                    tracker.markFocused(autofillId);
                } else {
                    tracker.markUnfocused(autofillId);
                }
            }
        }
    }
}
