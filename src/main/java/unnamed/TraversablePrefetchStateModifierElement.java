/*
 * Modifier element that carries a PrefetchState into a LazyPrefetchStateNode. getNode builds a
 * fresh node holding the state, while setNode writes the state into an existing node. Equality and
 * hash depend on the state alone, so two elements holding equal states count as the same.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends NodeHolder {
   public final PrefetchState prefetchState;

   public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final ModifierNode2 getNode() {
      LazyPrefetchStateNode node = new LazyPrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         TraversablePrefetchStateModifierElement that = (TraversablePrefetchStateModifierElement)other;
         if(!ComposeHelpers.safeEquals(this.prefetchState, that.prefetchState)) {
            return false;
         }

         return true;
      }
   }

   /**
    * The node passed in must be a LazyPrefetchStateNode, such as one built by getNode; any other
    * type fails the cast.
    */
   @Override
   public final void setNode(ModifierNode2 node) {
      ((LazyPrefetchStateNode)node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
   }
}
