package unnamed;

/** Receives popup placements by key (DispatchFunction4 kind 4). */
public interface DialogHost {
    void update(AnchorKey key, Placement placement);
}
