/*
 * ContentObserver that, on any content change, notifies the identifier client by clientId, or logs
 * an error when no client is set.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

/**
 * Forwards content changes to the identifier client.
 */
public final class IdentifierObserver extends ContentObserver {

    public int clientId;

    public Alignment identifierClient;

    public IdentifierObserver(final Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        if (identifierClient != null) {
            // The client field only decides whether the call happens: notifyIdChanged is static
            // and receives clientId alone.
            Alignment.notifyIdChanged(clientId);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
