/*
 * Packs four unrelated callbacks into one ValueMapper, chosen by mode. They share two mutable
 * states whose meaning changes per mode: a sheet visibility check, a success handler that copies
 * load results out, a disposable-effect setup that registers a listener, and, for any other mode,
 * a layout callback that records bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class ImageStateMapper implements ValueMapper, ValueKey {
    public final int mode;
    public final MutableState first;
    public final MutableState second;

    public ImageStateMapper(MutableState first, MutableState second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Returns visible unless the sheet is Hidden and both flags are false.
                return Boolean.valueOf(((SheetValue) obj) != SheetValue.Hidden || ((Boolean) this.second.getValue()).booleanValue() || ((Boolean) this.first.getValue()).booleanValue());
            case 1:
                SuccessState success = (SuccessState) obj;
                LoadResult loadResult = success.result;
                ResultMetadata metadata = loadResult.metadata;
                MutableState state = this.first;
                // Metadata goes to first and the drawable to second, and the caller gets NoResult.
                state.setValue(metadata);
                Drawable ret = loadResult.drawable;
                MutableState state2 = this.second;
                state2.setValue(ret);
                return NoResult.INSTANCE;
            case 2:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                MutableState state3 = this.first;
                MutableState state4 = this.second;
                StateListener listener = new StateListener(state3, state4, 1);
                // The listener is added to the shared static callback list. The returned wrapper
                // holds the handler and both states.
                AudioFocusController.callbacks.add(listener);
                TaskHandler handler = new TaskHandler(3, listener);
                return new StateWrapper(handler, state3, state4, 2);
            default:
                LayoutCoordinates detail = (LayoutCoordinates) obj;
                MutableState state5 = this.first;
                // Bounds are recorded only while first is false and both 32-bit halves of the
                // packed size are positive, so a zero-size layout leaves second unchanged.
                if (!((Boolean) state5.getValue()).booleanValue() && ((int) (LayoutCoords.size(detail) >> 32)) > 0 && ((int) (LayoutCoords.size(detail) & 4294967295L)) > 0) {
                    // The box is measured relative to the root coordinates, with clipping on.
                    Rect bounds = LayoutCoordinatesKt.findRootCoordinates(detail).localBoundingBoxOf(detail, true);
                    this.second.setValue(bounds);
                }
                return NoResult.INSTANCE;
        }
    }
}
