/*
 * Android view model that builds its collaborators from the application. It looks up a SyncOwner,
 * builds an OnboardingVerifier repository over that owner's store, and creates an SmsVerifier
 * state holder running in the view-model scope. The state holder uses the repository, a
 * PhoneAuthClient, a NoteLoader and an ApplicationHolder. Clearing the model empties the holder's
 * draft and drops its pending value.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class AiNoteViewModel extends AndroidViewModel {
    public final OnboardingVerifier aiRepository;
    public final SmsVerifier viewModelState;

    public AiNoteViewModel(Application application) {
        super(application);
        SyncOwner owner = SyncOwner.Companion.getOwner(application);
        SwitchTask3 daoReference = new SwitchTask3(0, owner, SyncOwner.class, "r263a4dbe41488fb87214b0032339dbb9f0c8da14c16dfcf13084bf3c2552eca5",
                "r3c814d4eef6f7446ce867ffc20783f4bd8d8822416d44707da49646a82e33f4e", 0, 0, 13);
        ElapsedRealtimeSource clock = ElapsedRealtimeSource.CLOCK;
        // One repository instance is shared by the state holder, the auth client and the note
        // loader, so all three work on the same owner store.
        OnboardingVerifier repository = new OnboardingVerifier(daoReference, new LambdaDispatcher(3, owner), owner.store);
        this.aiRepository = repository;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        PhoneAuthClient authClient = new PhoneAuthClient(application, repository);
        NoteLoader noteLoader = new NoteLoader(application, repository);
        ApplicationHolder monitor = new ApplicationHolder();
        monitor.application = application;
        this.viewModelState = new SmsVerifier(viewModelScope, authClient, noteLoader, monitor, repository);
    }

    @Override
    public final void onCleared() {
        SmsVerifier state = this.viewModelState;
        // The framework cancels viewModelScope on clear; this only resets the draft text to empty
        // and pending to null.
        state.draftFlow.setValue("");
        state.pending = null;
    }
}
