/*
 * Packs thirteen unrelated two-argument callbacks into one class and picks the branch by the mode
 * fixed at construction. Some branches only check argument types and return Unit, and some read
 * state objects and pass their values to ListFactory. One folds BoundsOutput values into a count,
 * and one appends targets into a SlotBuffer. Casts are unchecked, so a caller must pair each mode
 * with the argument types its branch expects, or a ClassCastException follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction2 implements Function2 {
   public final int mode;

   public DispatchFunction2(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.mode) {
         case 0: {
            // Mode 0 only checks that o is a String and o1 a non-null Number, then returns Unit.
            String key = (String)o;
            ((Number)o1).intValue();
            return Unit.INSTANCE;
         }
         case 1:
            // Mode 1 ignores o and returns o1 unchanged.
            return o1;
         case 2:
            return StringUtils2.h((String)o, (String)o1);
         case 3: {
            MeasureScope scope = (MeasureScope)o;
            Measurable2 measurable = (Measurable2)o1;
            return ListFactory.d0(measurable.a.h(), (Orientation)measurable.f.getValue() == Orientation.Vertical);
         }
         case 4: {
            BoundsOutput output = (BoundsOutput)o1;
            // Only a SlotTarget output changes the running value; any other output returns o as it
            // came in.
            if (output instanceof SlotTarget) {
               Integer count;
               if (o instanceof Integer) {
                  count = (Integer)o;
               } else {
                  count = null;
               }

               int value;
               // A non-Integer o counts as 1 and so yields 2, o = 3 yields 4, and o = 0 yields the
               // output itself rather than a number.
               if (count != null) {
                  value = count;
               } else {
                  value = 1;
               }

               if (value == 0) {
                  o = output;
               } else {
                  o = value + 1;
               }
            }

            return o;
         }
         case 5: {
            SlotTarget target = (SlotTarget)o;
            BoundsOutput output = (BoundsOutput)o1;
            // o is cast only as a type check; the result is the output when it is a SlotTarget and
            // null otherwise.
            return output instanceof SlotTarget ? (SlotTarget)output : null;
         }
         case 6: {
            SlotBuffer buffer = (SlotBuffer)o;
            BoundsOutput output = (BoundsOutput)o1;
            if (output instanceof SlotTarget) {
               SlotTarget target = (SlotTarget)output;
               // The target receives buffer.a first. Then Unit and the target are written at the
               // shared slot buffer.d, which advances by one. Arrays b and c must have room for
               // that slot, or an ArrayIndexOutOfBoundsException follows.
               target.c(buffer.a);
               Object[] values = buffer.b;
               int index = buffer.d;
               values[index] = Unit.INSTANCE;
               SlotTarget[] targets = buffer.c;
               buffer.d = index + 1;
               targets[index] = target;
            }

            return buffer;
         }
         case 7: {
            // Modes 7, 8 and 9 differ only in which helper they call with FlagUtils.Q(1) and the
            // composer.
            Composer composer = (Composer)o;
            ((Number)o1).intValue();
            AppUtils.TimerCheck(FlagUtils.Q(1), composer);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)o;
            ((Number)o1).intValue();
            RowHelpers.b(FlagUtils.Q(1), composer);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)o;
            ((Number)o1).intValue();
            ComposeHelpers.AndroidViewHost(FlagUtils.Q(1), composer);
            return Unit.INSTANCE;
         }
         case 10:
            ((Number)o).intValue();
            // Mode 10 requires o to be a Number but returns only o1's a field.
            return ((ValueHolder2)o1).a;
         case 11: {
            MeasureScope scope = (MeasureScope)o;
            StateBundle bundle = (StateBundle)o1;
            // Each Boolean is unboxed only to fail with a NullPointerException on null. The values
            // go to ListFactory.d0 in this order: first, the three flags, the index or -1, and the
            // time or -1L.
            Long first = (Long)bundle.a.h();
            Boolean firstFlag = (Boolean)bundle.b.getValue();
            firstFlag.booleanValue();
            Boolean secondFlag = (Boolean)bundle.c.getValue();
            secondFlag.booleanValue();
            Boolean thirdFlag = (Boolean)bundle.d.getValue();
            thirdFlag.booleanValue();
            Integer index = bundle.a();
            Integer indexOrDefault = index != null ? index.intValue() : -1;
            Long time = (Long)bundle.f.getValue();
            return ListFactory.d0(first, firstFlag, secondFlag, thirdFlag, indexOrDefault, time != null ? time.longValue() : -1L);
         }
         default: {
            MeasureScope scope = (MeasureScope)o;
            FormState item = (FormState)o1;
            Float zoomFactor = (Float)item.a.h();
            HashMap values = item.d;
            LinkedHashMap filtered = new LinkedHashMap<>();

            // Keep only entries whose keys can be saved
            for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
               Object key = entry.getKey();
               if (!(key instanceof Integer) && !(key instanceof String)) {
                  continue;
               }
               filtered.put(entry.getKey(), entry.getValue());
            }

            // In the map's iteration order, each kept entry's key and value go as a pair to
            // ListFactory.d0, and that result goes with flattened to MutableCollections.l0.
            // zoomFactor and a copy of flattened are then passed to ListFactory.Z.
            ArrayList flattened = new ArrayList<>();
            Iterator iterator = filtered.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               MutableCollections.l0(flattened, ListFactory.d0(entry.getKey(), entry.getValue()));
            }

            return ListFactory.Z(zoomFactor, new ArrayList<>(flattened));
         }
      }
   }

   /**
    * The first argument is ignored; this overload sets the mode exactly as the one-argument
    * constructor does.
    */
   public DispatchFunction2(int marker, int mode) {
      this.mode = mode;
   }
}
