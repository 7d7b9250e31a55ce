/*
 * Wraps a StateValue, but getValue hands back the holder itself rather than the wrapped state.
 */
package unnamed;

public final class StateHolder2 implements ValueHolder {
   public final StateValue state;

   public StateHolder2(StateValue state) {
      this.state = state;
   }

   @Override
   public final Object getValue() {
      return this;
   }
}
