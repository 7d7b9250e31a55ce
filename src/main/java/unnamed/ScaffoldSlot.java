/*
 * Five slot identifiers, TopBar through BottomBar, whose ordinals follow declaration order.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar,
}
