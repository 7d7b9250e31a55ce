/*
 * A stateless modifier element whose node is an IntrinsicSizeModifier set to IntrinsicSize.Max
 * with enforceBounds on. Update writes the same two values, so a reused node ends in the same
 * state as a new one.
 */
package unnamed;

final class FillMaxSizeModifier extends ModifierNodeElement {
   @Override
   public ModifierNode2 getNode() {
      IntrinsicSizeModifier node = new IntrinsicSizeModifier(0);
      node.size = IntrinsicSize.Max;
      node.enforceBounds = true;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any two instances are equal, which matches the constant hashCode, because the element
         // holds no fields.
         return ((FillMaxSizeModifier)(other instanceof FillMaxSizeModifier ? (FillMaxSizeModifier)other : null)) != null;
      }
   }

   @Override
   public void update(ModifierNode2 node) {
      IntrinsicSizeModifier modifier = (IntrinsicSizeModifier)node;
      modifier.size = IntrinsicSize.Max;
      modifier.enforceBounds = true;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(true) + (31 * IntrinsicSize.Max.hashCode());
   }

   public FillMaxSizeModifier() {
   }
}
