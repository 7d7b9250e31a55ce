package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the profile pages, chosen by kind: 0 opens the delete-account page, 1 resets the
 * avatar to the default one, 2 opens the membership page, 3 the top-up page, 4 the account page, 5
 * the about page; 10 retries loading the conversation list.
 */
public final class SettingsNavigation implements Action {
    public final PracticeViewModel viewModel;
    public final int kind;

    public SettingsNavigation(PracticeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.profileSection.setValue(ProfileSectionState.DELETE_ACCOUNT);
                break;
            case 1:
                this.viewModel.counter.useDefaultAvatar();
                break;
            case 2:
                this.viewModel.profileSection.setValue(ProfileSectionState.MEMBERSHIP);
                break;
            case 3:
                this.viewModel.profileSection.setValue(ProfileSectionState.TOPUP);
                break;
            case 4:
                this.viewModel.profileSection.setValue(ProfileSectionState.ACCOUNT);
                break;
            case 5:
                this.viewModel.profileSection.setValue(ProfileSectionState.ABOUT);
                break;
            default:
                this.viewModel.conversations.retry();
                break;
        }
        return Unit.INSTANCE;
    }
}
