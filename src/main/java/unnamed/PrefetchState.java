package unnamed;

import kotlinx.coroutines.Deferred;

/** The audio fetched ahead for the next line: its text and the job that yields Result<ByteArray>. */
public final class PrefetchState {
    public final String key;
    public final Deferred job;

    public PrefetchState(String key, Deferred job) {
        this.key = key;
        this.job = job;
    }
}
