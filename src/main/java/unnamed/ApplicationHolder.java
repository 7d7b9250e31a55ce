package unnamed;

import android.app.Application;
import android.content.Context;

/** Holds the Application for code that needs a Context after construction. */
public final class ApplicationHolder {
    public Application application;

    public Context getAppContext() {
        return this.application;
    }
}
