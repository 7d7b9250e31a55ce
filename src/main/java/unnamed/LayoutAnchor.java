package unnamed;

/** Layout coordinates (library; smallest form). */
public class LayoutAnchor {
}
