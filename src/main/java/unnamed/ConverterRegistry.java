/*
 * Converts a value to a requested type by asking a fixed, ordered list of converters in turn.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class ConverterRegistry {
    public static final ArrayList converters;

    static {
        // List order is lookup priority: BuiltinConverter variants 6, 3, 2 and 5 are tried before
        // ObjectConverter, and 1, 0 and 4 only after it.
        ArrayList arrayList = new ArrayList();
        converters = arrayList;
        arrayList.add(new BuiltinConverter(6));
        arrayList.add(new BuiltinConverter(3));
        arrayList.add(new BuiltinConverter(2));
        arrayList.add(new BuiltinConverter(5));
        arrayList.add(new ObjectConverter());
        arrayList.add(new BuiltinConverter(1));
        arrayList.add(new BuiltinConverter(0));
        arrayList.add(new BuiltinConverter(4));
    }

    public static final Object convert(Object target, Type type) {
        ArrayList arrayList = converters;
        int size = arrayList.size();
        // The first converter that supports the raw type and returns non-null wins; a null result
        // falls through to the next one, and null is returned when none answers.
        for (int i = 0; i < size; i++) {
            TypeConverter converter = (TypeConverter) arrayList.get(i);
            if (converter.supports(TypeUtils.rawType(type))) {
                Object obj = converter.convert(target, type);
                if (obj != null) {
                    return obj;
                }
            }
        }
        return null;
    }
}
