/*
 * add accumulates into an entry, put overwrites one and remove unlinks one; new entries raise the
 * variable's usageCount and call addToRow with owner, while removals lower usageCount and call
 * removeFromRow when their flag asks. Slots freed by remove get id -1 and are reused before the
 * arrays double. Variables are found by id in registry.variables, and each walk starts at head and
 * is capped at count steps.
 */
package unnamed;

import java.util.Arrays;

/**
 * Coefficients of a row, kept as a linked list over parallel arrays and ordered by variable id.
 */
public final class VariableRow {
    /**
     * Array slot of the first, lowest-id entry, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While not full, the highest slot handed out so far; once full, the slot last freed by
     * remove, checked for reuse on the next insert.
     */
    public int tail = -1;
    public final EquationRow owner;
    public final LayoutScope2 registry;

    public int count = 0;

    public int capacity = 8;

    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * Set once tail reaches the array end; from then on a new entry needs a freed slot or growth.
     */
    public boolean full = false;

    public VariableRow(EquationRow equationRow, LayoutScope2 layoutScope) {
        this.owner = equationRow;
        this.registry = layoutScope;
    }

    /**
     * Adds amount to the variable's coefficient, ignoring amounts within 0.001 of zero; a sum that
     * lands in that band is snapped to zero and its entry unlinked, lowering usageCount and, if
     * removeFromRow is set, detaching the variable from owner.
     */
    public final void add(SolverVariable variable, float amount, boolean removeFromRow) {
        if (amount > -0.001F && amount < 0.001F) {
            return;
        }
        // An empty row places its entry in slot 0 as the only node.
        if (head == -1) {
            head = 0;
            values[head] = amount;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            count++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        } else {
            int current = head;
            int previous = -1;
            // The scan either finds the variable's entry or leaves previous at the last entry with
            // a smaller id, which is where a new entry gets linked in.
            for (int i = 0; current != -1 && i < count; i++) {
                if (variableIds[current] == variable.id) {
                    values[current] += amount;
                    if (values[current] > -0.001F && values[current] < 0.001F) {
                        values[current] = 0;
                    }
                    if (values[current] == 0) {
                        if (current == head) {
                            head = nextIndices[current];
                        } else {
                            nextIndices[previous] = nextIndices[current];
                        }
                        if (removeFromRow) {
                            variable.removeFromRow(owner);
                        }
                        if (full) {
                            tail = current;
                        }
                        variable.usageCount--;
                        count--;
                    }
                    return;
                }
                if (variableIds[current] < variable.id) {
                    previous = current;
                }
                current = nextIndices[current];
            }
            // Reuse the slot freed at the tail, else look for any free slot, else grow the arrays
            int insertIndex = full ? variableIds[tail] != -1 ? variableIds.length : tail : tail + 1;
            // With capacity 8, eight inserts fill slots 0 to 7 and set full with tail 7; a ninth
            // finds slot 7 in use and count 8, so no scan runs and the arrays grow to 16 with the
            // entry in slot 8. Had slot 3 been removed first, tail would be 3 and its -1 id would
            // let that slot be reused.
            if (insertIndex >= variableIds.length && count < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        insertIndex = i;
                        break;
                    }
                }
            }
            // Growth places the entry at the old length, just past every existing slot, and keeps
            // existing links intact.
            if (insertIndex >= variableIds.length) {
                insertIndex = variableIds.length;
                capacity *= 2;
                full = false;
                tail = insertIndex - 1;
                values = Arrays.copyOf(values, capacity);
                variableIds = Arrays.copyOf(variableIds, capacity);
                nextIndices = Arrays.copyOf(nextIndices, capacity);
            }
            variableIds[insertIndex] = variable.id;
            values[insertIndex] = amount;
            // previous is -1 when each existing id is larger, so the entry becomes the new head.
            if (previous != -1) {
                nextIndices[insertIndex] = nextIndices[previous];
                nextIndices[previous] = insertIndex;
            } else {
                nextIndices[insertIndex] = head;
                head = insertIndex;
            }
            variable.usageCount++;
            variable.addToRow(owner);
            count++;
            // tail only advances while not full; reaching the array end sets full and pins tail to
            // the last slot.
            if (!full) {
                tail++;
            }
            if (tail >= variableIds.length) {
                full = true;
                tail = variableIds.length - 1;
            }

        }
    }

    /**
     * Detaches each listed variable from owner, skipping null registry entries, and resets the
     * indices so the next insert starts at slot 0; the arrays keep their size and old contents,
     * now unreachable from head.
     */
    public final void clear() {
        int current = head;

        for (int i = 0; current != -1 && i < count; i++) {
            SolverVariable variable = ((SolverVariable[]) registry.variables)[variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
            current = nextIndices[current];
        }
        head = -1;
        tail = -1;
        full = false;
        count = 0;
    }

    /**
     * Linear walk from head; a variable not in the row gives 0.
     */
    public final float get(SolverVariable v) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }

    public final int size() {
        return count;
    }

    /**
     * index counts list positions in id order, not array slots; an out-of-range index gives null,
     * and each call walks from head.
     */
    public final SolverVariable getVariable(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (i == index) {
                return ((SolverVariable[]) registry.variables)[variableIds[current]];
            }
            current = nextIndices[current];
        }
        return null;
    }

    /**
     * Same positional walk as getVariable, returning 0 when index is past the end.
     */
    public final float getValueAt(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (i == index) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }

    /**
     * Sets the coefficient outright; exactly 0 removes the entry and detaches the variable from
     * owner instead. There is no 0.001 band here, and an existing entry is overwritten without
     * touching usageCount.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            count++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        } else {
            int current = head;
            int previous = -1;
            for (int i = 0; current != -1 && i < count; i++) {
                if (variableIds[current] == variable.id) {
                    values[current] = value;
                    return;
                }
                if (variableIds[current] < variable.id) {
                    previous = current;
                }
                current = nextIndices[current];
            }
            // Reuse the slot freed at the tail, else look for any free slot, else grow the arrays
            int insertIndex = full ? variableIds[tail] != -1 ? variableIds.length : tail : tail + 1;
            if (insertIndex >= variableIds.length && count < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        insertIndex = i;
                        break;
                    }
                }
            }
            if (insertIndex >= variableIds.length) {
                insertIndex = variableIds.length;
                capacity *= 2;
                full = false;
                tail = insertIndex - 1;
                values = Arrays.copyOf(values, capacity);
                variableIds = Arrays.copyOf(variableIds, capacity);
                nextIndices = Arrays.copyOf(nextIndices, capacity);
            }
            variableIds[insertIndex] = variable.id;
            values[insertIndex] = value;
            if (previous != -1) {
                nextIndices[insertIndex] = nextIndices[previous];
                nextIndices[previous] = insertIndex;
            } else {
                nextIndices[insertIndex] = head;
                head = insertIndex;
            }
            variable.usageCount++;
            variable.addToRow(owner);
            count++;
            if (!full) {
                tail++;
            }
            // Besides tail reaching the end, full is also set once count reaches the array length,
            // as when a free slot below tail was just filled.
            if (count >= variableIds.length) {
                full = true;
            }
            if (tail >= variableIds.length) {
                full = true;
                tail = variableIds.length - 1;
            }
        }
    }

    /**
     * Unlinks v's entry and returns its coefficient, or 0 if v is absent or the row is empty. The
     * slot's id becomes -1 so later inserts can reuse it, and when full, tail records it as the
     * first candidate; the value stays in the array and is what gets returned.
     */
    public final float remove(SolverVariable v, boolean removeFromDefinition) {
        if (head == -1) {
            return 0;
        }
        int current = head;
        int previous = -1;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromDefinition) {
                    v.removeFromRow(owner);
                }
                v.usageCount--;
                count--;
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = nextIndices[current];
        }
        return 0;
    }

    @Override
    public final String toString() {
        String result = "";
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            result = StringUtils2.concat(result, " -> ");
            result += values[current] + " : ";
            result += ((SolverVariable[]) registry.variables)[variableIds[current]];
            current = nextIndices[current];
        }
        return result;
    }
}
