/*
 * View model that decides at construction whether onboarding is needed. The check runs only for a
 * logged-in session: it reads the stored pending_outcome and looks for a Destination whose route
 * equals it. needsOnboarding becomes true when no destination matches, and a logged-out session
 * always gets false.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import java.util.Iterator;

public final class OnboardingViewModel extends AndroidViewModel {
    public boolean needsOnboarding;
    public ApiSession onboardingPrefs;

    public OnboardingViewModel(Application application) {
        super(application);
        ApiSession apiSession = new ApiSession(application);
        this.onboardingPrefs = apiSession;
        boolean z = false;
        if (apiSession.isLoggedIn()) {
            SharedPreferences sharedPreferences = application.getSharedPreferences("onboarding", 0);
            Object obj = null;
            String string = sharedPreferences.getString("pending_outcome", null);
            Destination.companion.getClass();
            Iterator it = Destination.entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Destination) next).route.equals(string)) {
                    obj = next;
                    break;
                }
            }
            // A missing or unknown stored route leaves obj null, because route.equals(null) is
            // false. A missing preference therefore also sets the flag.
            if (((Destination) obj) == null) {
                z = true;
            }
        }
        this.needsOnboarding = z;
    }
}
