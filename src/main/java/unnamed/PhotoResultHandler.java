package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The photo picker's result (a Uri, or null when nothing was picked), by kind: 4 keeps it as the chat screen's selected
 * photo while the screen is still on the page that asked for it.
 */
public final class PhotoResultHandler implements Lambda1 {
    public final int page;
    public final int kind;
    public final PracticeViewModel viewModel;
    public final MutableState selectedPhoto;

    public PhotoResultHandler(int page, int kind, PracticeViewModel viewModel, MutableState selectedPhoto) {
        this.page = page;
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedPhoto = selectedPhoto;
    }

    @Override
    public Object apply(Object result) {
        if (result != null && this.viewModel.pageState.getIntValue() == this.page) {
            this.selectedPhoto.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
