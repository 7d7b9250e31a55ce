/*
 * Composable content lambda that draws an OTP input bound to an SmsVerifier. It reads the current
 * draft text and remembers a change callback keyed on the verifier. It enables the input by
 * combining the verifier's rate-limit flag with the captured flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle style;
    public final SmsVerifier textFieldState;

    public TextFieldLambda(SmsVerifier smsVerifier, boolean z, boolean z2, boolean z3, TextStyle textStyle) {
        this.textFieldState = smsVerifier;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A low-two-bits value of 2 means no inputs changed, so when the composer can skip, the
        // whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SmsVerifier smsVerifier = this.textFieldState;
            String str = (String) smsVerifier.draftFlow.getValue();
            composer.startReplaceableGroup(5004770);
            boolean changed = composer.changed(smsVerifier);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the verifier instance changes or nothing is stored
            // yet, so recompositions keep the same callback object.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ServiceProxy(1, smsVerifier, SmsVerifier.class, "r94a138e08dc20c1ed5fe97f5d8053a571336f7b30a577e36954a875d5500740a", "r200b6bdaa23ae825a5aace9454d77cbe559edb03338de66c5d81fefda066cf14", 0, 0, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            FunctionReference functionReference = (FunctionReference) rememberedValue;
            composer.endReplaceGroup();
            // The input is enabled when rate-limited or enabled is true and neither readOnly nor
            // singleLine is set; for example, enabled false with rate limiting active and both
            // other flags false gives true.
            OtpInputs.renderOtpInput(str, (Function1) functionReference, (smsVerifier.isRateLimited() || this.enabled) && !this.readOnly && !this.singleLine, this.style, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
