package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts tasks on the main thread (c). */
public class Pool {
    public final Handler c = new Handler(Looper.getMainLooper());
}
