package unnamed;

/** A sheet's controller (library; smallest form): isVisible(). */
public abstract class SheetController {
    public abstract boolean isVisible();
}
