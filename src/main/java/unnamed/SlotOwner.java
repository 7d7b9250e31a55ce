package unnamed;

/** A node holding a slot store (DispatchFunction4 kind 3): store.submit(slots, value) keeps the latest pair. */
public final class SlotOwner {
    public final Store store = new Store();

    public static final class Store {
        public Object slots;
        public Object value;

        public void submit(Object slots, Object value) {
            this.slots = slots;
            this.value = value;
        }
    }
}
