/*
 * Zero-argument factory in which kind selects the value returned. Most cases build a fresh holder
 * on each call, a few return a shared singleton or constant, and three only touch a static field.
 * Any kind outside 0 to 19 falls to the Animatable default.
 */
package unnamed;

import cn.finderkeeper.android.transcript.TranscriptPlaybackService;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Easing;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;

public final class SlotInitializer implements Action {
    public final int kind;

    public SlotInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SlotState();
            case 1:
                return Float.valueOf(0.0f);
            case 2:
                // Cases 2 to 4 each give a separate state that starts at false; cases 5 and 6
                // start at null.
                return AppHelpers.createMutableState(Boolean.FALSE);
            case 3:
                return AppHelpers.createMutableState(Boolean.FALSE);
            case 4:
                return AppHelpers.createMutableState(Boolean.FALSE);
            case 5:
            case 6:
                return AppHelpers.createMutableState(null);
            case 7:
                return new Counter(0);
            case 8: {
                // Reads the field only, which initialises its class.
                ProvidableCompositionLocal emptyValue = ConversationSessionKt.EmptyCompositionValue;
                return null;
            }
            case 9:
                return new IndexHolder(0);
            case 10: {
                Easing easing = EasingConstants.DEFAULT;
                // As in case 8, only the field read counts, and callers get null.
                return null;
            }
            case 11:
                return NoOp.INSTANCE;
            case 12:
                // Each call yields a fresh zero-valued Ref, so cases 12 and 13 never share one.
                return new Ref(0L);
            case 13:
                return new Ref(0L);
            case 14:
                // Returns the shared palette field itself.
                return DefaultPalette.DEFAULT_PALETTE;
            case 15: {
                int playbackState = TranscriptPlaybackService.playbackState;
                return Unit.INSTANCE;
            }
            case 16:
                return new StateBundle();
            case 17:
                return new Typography();
            case 18:
                return Boolean.TRUE;
            case 19:
                return new AudioBuffer(14);
            default:
                // Reached by any unmatched kind; starts at 0 with the label Animatable.
                return new Animatable(0.0f, FloatConverters.DEFAULT, null, "Animatable");
        }
    }
}
