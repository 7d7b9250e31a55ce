/*
 * Node holder that makes a ConcreteNode whose content is the stored Action3 source, and setNode
 * puts that same source into an existing node. Two holders are equal only when they hold the
 * identical source instance.
 */
package unnamed;

final class NodeSourceFactory extends NodeHolder {
   public final Action3 source;

   public NodeSourceFactory(Action3 source) {
      this.source = source;
   }

   @Override
   public BaseListFragment getNode() {
      ConcreteNode node = new ConcreteNode();
      node.content = this.source;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof NodeSourceFactory && this.source == ((NodeSourceFactory)other).source;
   }

   @Override
   public int hashCode() {
      // The hash comes from the source alone, so a null source fails here.
      return this.source.hashCode();
   }

   @Override
   public void setNode(BaseListFragment node) {
      ((ConcreteNode)node).content = this.source;
   }
}
