package unnamed;

public abstract class TransitionSpecs2 {

    static {
        ContentLambda3 searchBar = ContentLambda3.SearchBar;
        spatialSpec = new ComposableBlock(searchBar, false, 1049997259);
        ContentLambda3 deleteAction = ContentLambda3.DeleteAction;
        effectsSpec = new ComposableBlock(deleteAction, false, -1453496524);
        SpecSource position = SpecSource.POSITION;
        positionSpec = new ComposableBlock(position, false, -1231530952);
        SpecSource size = SpecSource.SIZE;
        sizeSpec = new ComposableBlock(size, false, -956145523);
    }

    public static final ComposableBlock spatialSpec;
    public static final ComposableBlock effectsSpec;
    public static final ComposableBlock positionSpec;
    public static final ComposableBlock sizeSpec;
}
