/*
 * Captures the mutable states, view model, keyboard and focus handles, launchers, context and
 * coroutine scope used by the chat screen's entry-card area, and serves as the content lambda of a
 * BoxWithConstraints. When invoked, it either skips the group or passes itself, with every
 * captured value, to ChatScreenViews.promptList. All fields are final and set once by the
 * constructor, so every recomposition that reuses this instance sees the same references.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** The chat screen's entry cards inside BoxWithConstraints (ChatScreenViews.promptList). */
public final class PromptListContent implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final MutableState sheetVisible;
    public final PracticeViewModel viewModel;
    public final Map promptTexts;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final Lambda1 cameraPermission;
    public final StateCounter messenger;
    public final MutableState pickerVisible;
    public final MutableState selectedPhoto;
    public final Context context;
    public final MutableState captureTarget;
    public final CoroutineScope scope;
    public final Launcher cameraLauncher;
    public final Launcher photoLauncher;
    public final MutableState overlayVisible;

    public PromptListContent(MutableState sheetVisible, PracticeViewModel viewModel, Map promptTexts, SoftwareKeyboardController keyboard,
            FocusManager focusManager, Lambda1 cameraPermission, StateCounter messenger, MutableState pickerVisible, MutableState selectedPhoto,
            Context context, MutableState captureTarget, CoroutineScope scope, Launcher cameraLauncher, Launcher photoLauncher,
            MutableState overlayVisible) {
        this.sheetVisible = sheetVisible;
        this.viewModel = viewModel;
        this.promptTexts = promptTexts;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.cameraPermission = cameraPermission;
        this.messenger = messenger;
        this.pickerVisible = pickerVisible;
        this.selectedPhoto = selectedPhoto;
        this.context = context;
        this.captureTarget = captureTarget;
        this.scope = scope;
        this.cameraLauncher = cameraLauncher;
        this.photoLauncher = photoLauncher;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // Skips only when bit 4 of changed is set, bit 0 is clear and the composer allows
        // skipping. For example, 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and 0
        // gives 0, so both always run promptList.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // promptList is always called with changed flags of 0, whatever flags this lambda
            // received.
            ChatScreenViews.promptList(this, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
