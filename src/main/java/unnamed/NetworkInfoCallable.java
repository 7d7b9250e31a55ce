/*
 * Runs one of two blocking lookups on a context, with kind choosing which. Kind 0 fetches a string
 * from a session that is created lazily and shared through CallUiUtils, with all of it serialized
 * on the CallUiUtils class lock. Any other kind returns the active NetworkInfo from the
 * connectivity service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable<Object> {

    public final int kind;
    public final Context context;

    public NetworkInfoCallable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                Context context = this.context;
                Class<CallUiUtils> lock = CallUiUtils.class;
                String result = null;

                synchronized (lock) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }

                    // Kind 0 must run on a worker thread; a call from the main looper throws
                    // before any session work.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }

                    if (CallUiUtils.currentSession == null && !CallUiUtils.initialized) {
                        // This nested synchronized takes the lock already held, which Java allows
                        // reentrantly. Because initialized is set even when create returns null, a
                        // failed creation is never retried, and later calls return null.
                        synchronized (lock) {
                            if (CallUiUtils.currentSession == null && !CallUiUtils.initialized) {
                                CallUiUtils.currentSession = SessionFactory.create();
                                CallUiUtils.initialized = true;// 防止重复尝试创建
                            }
                        }
                    }

                    Session session = CallUiUtils.currentSession;
                    if (session != null) {
                        try {
                            result = session.fetch(context);
                        } catch (Exception e) {
                            // 失败时返回 null
                        }
                    }
                }

                return result;

            default:
                return ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        }
    }

}
