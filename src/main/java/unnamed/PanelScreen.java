package unnamed;

import androidx.compose.runtime.Composer;

/** render(vm, panel, host): the practice tab shown through the host with the panel's title over it. */
public final class PanelScreen {
    private PanelScreen() {
    }

    public static void render(PracticeViewModel vm, PanelState panel, SheetHost host, Composer composer, int changed) {
        host.show(panel, new ComposableLambda3(4, vm.completionTracker, vm), composer, 0);
    }
}
