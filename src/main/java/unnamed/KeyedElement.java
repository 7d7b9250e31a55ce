/*
 * Declares an element exposing a key function, whose default handler is
 * ConversionFunction.DISCARD_INT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedElement {
    Function1 getKey();

    default Function1 defaultHandler() {
        return ConversionFunction.DISCARD_INT;
    }
}
