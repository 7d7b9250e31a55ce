package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

/**
 * Actions of the profile screen, chosen by kind. Kind 3 confirms the logout: the dialog closes,
 * the session ends on this device, and the server is told with the ended session's token in the
 * background (its answer is not awaited).
 */
public final class LogoutAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public LogoutAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                PracticeViewModel viewModel = (PracticeViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ApiSession session = viewModel.repository;
                // Kind 1 copies the session before the local logout clears it.
                JSONObject ended = (JSONObject) new AccessTokenSupplier(session, 1).invoke();
                if (ended != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new CacheCleanupTask(session, ended, null, 1));
                }
                SessionListener listener = session.sessionListener;
                if (listener != null) {
                    listener.onLoggedOut();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LogoutAction kind " + this.kind);
        }
    }
}
