/*
 * Element container that accepts only ContentElement children and appends them to children in
 * order; any other element raises ContentException naming that element.
 */
package unnamed;

public abstract class TextContainer extends ElementContainer {

    @Override // unnamed.ElementContainer
    public final void appendChild(Element element) throws ContentException {
        if (!(element instanceof ContentElement)) {
            throw new ContentException("Text content elements cannot contain " + element + " elements.");
        }
        this.children.add(element);
    }
}
