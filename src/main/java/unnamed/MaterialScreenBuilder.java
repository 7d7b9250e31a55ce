/*
 * Populates a lazy list scope with a fixed sequence of keyed entries built from the stored
 * configuration. Each invoke adds an optional "selector" entry first, then a "header" entry, a
 * "material-state" entry, and finally one indexed entry per element of items. The header and
 * material-state content objects both receive many of the same fields, such as density, enabled,
 * expanded and tint, so they render from shared configuration. Calling invoke again on another
 * scope repeats the whole sequence.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class MaterialScreenBuilder implements Function1 {
    /**
     * When null, the "selector" entry is skipped entirely, and the list starts at "header".
     */
    public final Function2 content;
    public final List items;
    public final float density;
    public final JSONObject config;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 action;
    public final MutableState2 background;
    public final int columnCount;
    public final AppCore modifier;
    public final MutableState2 foreground;
    public final boolean expanded;
    public final boolean selected;
    public final MutableState2 tint;
    public final ExitState shapeStyle;
    public final int padding;
    public final ValueHolder spacing;
    public final boolean clipped;
    public final MutableState2 border;
    public final boolean animated;
    public final ValueHolder cornerRadius;
    /**
     * Forwarded only to the per-item content.
     */
    public final long startTime;

    public MaterialScreenBuilder(Function2 content, List items, float density, JSONObject config,
                                 boolean enabled, boolean visible, Function1 action, MutableState2 background,
                                 int columnCount, AppCore modifier, MutableState2 foreground, boolean expanded,
                                 boolean selected, MutableState2 tint, ExitState shapeStyle,
                                 int padding, ValueHolderImpl spacing, boolean clipped, MutableState2 border,
                                 boolean animated, ValueHolder cornerRadius, long startTime) {
        this.content = content;
        this.items = items;
        this.density = density;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.action = action;
        this.background = background;
        this.columnCount = columnCount;
        this.modifier = modifier;
        this.foreground = foreground;
        this.expanded = expanded;
        this.selected = selected;
        this.tint = tint;
        this.shapeStyle = shapeStyle;
        this.padding = padding;
        this.spacing = spacing;
        this.clipped = clipped;
        this.border = border;
        this.animated = animated;
        this.cornerRadius = cornerRadius;
        this.startTime = startTime;
    }

    /**
     * Adds the selector, header, material-state and item entries to the given list scope.
     *
     * @param p1 The list scope to add the entries to.
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object p1) {
        LazyListScopeImpl scope = (LazyListScopeImpl) p1;
        HeaderContent header;

        if (content != null) {
            // Keeping this call before the others puts the selector at the top of the list.
            LazyListScopeImpl.addKeyedItem(scope, "selector", new PaddingValues(new ComposeLambda(6, content), true, 1534918492), 2);
        }

        header = new HeaderContent(density, config, enabled,
                visible, items, action,
                background, columnCount, modifier,
                foreground, expanded, selected,
                tint);

        LazyListScopeImpl.addKeyedItem(scope, "header", new PaddingValues(header, true, 697736151), 2);

        LazyListScopeImpl.addKeyedItem(scope, "material-state",
                new PaddingValues(new MaterialStateContent(modifier, enabled,
                        shapeStyle, config,
                        padding, spacing,
                        density, clipped,
                        border, visible,
                        animated, cornerRadius,
                        columnCount, expanded, tint),
                        true, 1171264256),
                2);

        // The count comes from items.size(), and the same list is handed to the key factory, the
        // type factory and the content. A list of 5 therefore yields 5 indexed entries after the
        // three keyed ones.
        scope.addIndexedItem(items.size(),
                new ItemKeyFactory(7, new StateHolder(12, (byte) 0), items),
                new ItemTypeFactory(0, items),
                new PaddingValues(new ItemContent(items, spacing, density, clipped, items, modifier, startTime), true, 2039820996));

        return Unit.INSTANCE;
    }
}
