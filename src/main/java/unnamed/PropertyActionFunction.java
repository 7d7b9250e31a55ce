/*
 * Zero-argument action whose kind picks one operation on a shared MutableState. Most kinds clear
 * the state, set it true or false, flip it, or store Backend.url output with a path appended;
 * these return VoidResult.INSTANCE. The others read the state and return something derived from
 * it: a position, a float, a presence test, a wrapped value or a collected list.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class PropertyActionFunction implements Action {
   public final int kind;
   public final MutableState state;

   public PropertyActionFunction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object unit = VoidResult.INSTANCE;
      int tag = this.kind;
      MutableState _state = this.state;
      switch (tag) {
         case 0:
            {
               _state.setValue(null);
               return unit;
            }
         case 1:
            {
               LayoutCoordinates position = (LayoutCoordinates) _state.getValue();
               if (position == null) {
                  // A null position fails: failIllegalState gets the message, and
                  // RequiredValueException is thrown after it.
                  ThrowHelpersKt.failIllegalState("Required value was null.");
                  throw new RequiredValueException();
               }
               return position;
            }
         case 2:
            {
               _state.setValue(null);
               return unit;
            }
         case 3:
            {
               _state.setValue(null);
               return unit;
            }
         case 4:
            {
               _state.setValue(false);
               return unit;
            }
         case 5:
            {
               _state.setValue(null);
               return unit;
            }
         case 6:
            {
               _state.setValue(null);
               return unit;
            }
         case 7:
            {
               _state.setValue(true);
               return unit;
            }
         case 8:
            {
               _state.setValue(false);
               return unit;
            }
         case 9:
            {
               List notes = ProfileScreenKt.membershipNotes;
               // Kinds 9 and 10 store the Backend.url result with a fixed page path appended as a
               // string.
               _state.setValue(Backend.url("https://www.app.example") + "/terms");
               return unit;
            }
         case 10:
            {
               List notes = ProfileScreenKt.membershipNotes;
               _state.setValue(Backend.url("https://www.app.example") + "/privacy");
               return unit;
            }
         case 11:
            {
               List notes = ProfileScreenKt.membershipNotes;
               _state.setValue(true);
               return unit;
            }
         case 12:
            {
               List notes = ProfileScreenKt.membershipNotes;
               // The flip unboxes the current value, so the state must already hold a non-null
               // Boolean.
               _state.setValue(!(Boolean) _state.getValue());
               return unit;
            }
         case 13:
            {
               // The state holds an Action whose result must be a Number; it is returned as a
               // float.
               return ((Number) ((Action) _state.getValue()).invoke()).floatValue();
            }
         case 14:
            {
               // Returns true whenever the state holds any non-null value.
               return _state.getValue() != null;
            }
         case 15:
            {
               _state.setValue(true);
               return unit;
            }
         case 16:
            {
               _state.setValue(false);
               return unit;
            }
         case 17:
            {
               _state.setValue(false);
               return unit;
            }
         case 18:
            {
               java.util.List prompts = ChatPromptsKt.prompts;
               _state.setValue(false);
               return unit;
            }
         case 19:
            {
               _state.setValue(null);
               return unit;
            }
         case 20:
            {
               _state.setValue(null);
               return unit;
            }
         case 21:
            {
               WrapperValue wrapper = (WrapperValue) _state.getValue();
               // The state must hold a non-null WrapperValue, and its inner value is returned.
               return wrapper.value;
            }
         case 22:
            {
               // Unlike kind 1, a null position is returned as it is, without failing.
               return (LayoutCoordinates) _state.getValue();
            }
         case 23:
            {
               _state.setValue(true);
               return unit;
            }
         case 24:
            {
               _state.setValue(false);
               return unit;
            }
         default:
            {
               // Every kind outside 0 to 24 treats the state as an Action1, lets it fill a new
               // Collector, and returns the collected items as a list.
               Collector collector = new Collector();
               ((Action1) _state.getValue()).collect(collector);
               return CollectionOps.toList(collector.items);
            }
      }
   }
}
