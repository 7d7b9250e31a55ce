package unnamed;

import java.nio.charset.Charset;

/**
 * Only UTF-8 is kept. Each other lookup discards its result but would throw during class
 * initialisation if that charset were missing.
 */
public abstract class Charsets
{
    public static volatile Charset cachedCharsetB;
    public static volatile Charset cachedCharsetC;

    static
    {
        Charset forName = Charset.forName("UTF-8");
        kc1.w("forName(...)", forName);
        UTF_8 = forName;
        kc1.w("forName(...)", Charset.forName("UTF-16"));
        kc1.w("forName(...)", Charset.forName("UTF-16BE"));
        kc1.w("forName(...)", Charset.forName("UTF-16LE"));
        kc1.w("forName(...)", Charset.forName("US-ASCII"));
        kc1.w("forName(...)", Charset.forName("ISO-8859-1"));
    }

    public static final Charset UTF_8;
}
