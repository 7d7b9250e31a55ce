/*
 * Holds a zero constant and the System.nanoTime value read once at class initialization.
 */
package unnamed;

public abstract class Clock {

    static public final int zero = 0;
    
    static public final long startNanos = System.nanoTime();
    
}
