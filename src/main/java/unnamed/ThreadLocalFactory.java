package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * One ThreadLocal type whose kind picks the per-thread value built on first get: an ec backed by
 * Choreographer for the current looper, a strict HTTP-style GMT date formatter, or a Random.
 * SimpleDateFormat is not thread-safe, so one instance per thread avoids sharing it.
 */
public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int i) {
        this.kind = i;
    }

    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // Reading the static field makes sure ec is initialized first
                Object initialized = ec.q;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // A thread without a Looper cannot hold this value and fails here.
                if (myLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler createHandler = u64.v(myLooper);
                ec dispatcher = new ec(instance, createHandler);
                return u64.Z(dispatcher, dispatcher.p);
            case 1:
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(lw3.e);
                return simpleDateFormat;
            default:
                return new Random();
        }
    }
}
