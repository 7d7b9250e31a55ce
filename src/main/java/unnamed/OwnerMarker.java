package unnamed;

/** An owner marker (library; smallest form). */
public class OwnerMarker {
}
