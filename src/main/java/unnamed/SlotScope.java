package unnamed;

/** The scope a ContentSlot is drawn in (a box's content scope). */
public interface SlotScope {
}
