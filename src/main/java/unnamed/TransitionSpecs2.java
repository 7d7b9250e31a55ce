/*
 * Holds four shared f50 specs. Each is built once in the static initializer from a content lambda
 * or spec source, a false flag and a fixed integer key.
 */
package unnamed;

public abstract class TransitionSpecs2 {

    static {
        ContentLambda3 searchBar = ContentLambda3.SearchBar;
        spatialSpec = new f50(searchBar, false, 1049997259);
        ContentLambda3 deleteAction = ContentLambda3.DeleteAction;
        effectsSpec = new f50(deleteAction, false, -1453496524);
        SpecSource position = SpecSource.POSITION;
        positionSpec = new f50(position, false, -1231530952);
        SpecSource size = SpecSource.SIZE;
        sizeSpec = new f50(size, false, -956145523);
    }

    /**
     * Assigned only by the static block above, which runs before any of these fields can be read.
     */
    public static final f50 spatialSpec;
    public static final f50 effectsSpec;
    public static final f50 positionSpec;
    public static final f50 sizeSpec;
}
