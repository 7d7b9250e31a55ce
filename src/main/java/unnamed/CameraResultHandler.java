package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The camera's result (true when a picture was written to the capture target): the target becomes the selected photo
 * while the screen is still on the page that asked for it; the target is cleared either way.
 */
public final class CameraResultHandler implements Lambda1 {
    public final Context context;
    public final MutableState captureTarget;
    public final PracticeViewModel viewModel;
    public final int page;
    public final MutableState selectedPhoto;

    public CameraResultHandler(Context context, MutableState captureTarget, PracticeViewModel viewModel, int page, MutableState selectedPhoto) {
        this.context = context;
        this.captureTarget = captureTarget;
        this.viewModel = viewModel;
        this.page = page;
        this.selectedPhoto = selectedPhoto;
    }

    @Override
    public Object apply(Object result) {
        Object target = this.captureTarget.getValue();
        if (Boolean.TRUE.equals(result) && target != null && this.viewModel.pageState.getIntValue() == this.page) {
            this.selectedPhoto.setValue(target);
        }
        this.captureTarget.setValue(null);
        return Unit.INSTANCE;
    }
}
