/*
 * HeapGate that reports the thread given at construction.
 */
package unnamed;

public final class ThreadHolder extends HeapGate {
	public final Thread thread;

	public ThreadHolder(final Thread thread) {
		this.thread = thread;
	}

	@Override
	public final Thread getThread() {
		return this.thread;
	}
}
