/*
 * Forwards each PopupPosition event it receives as a PlaybackCallback to the presenter function,
 * unchanged.
 */
package unnamed;

public final class ExpandableCardPresenter extends BaseListFragment implements PlaybackCallback {
    public Function1 presenter;

    @Override
    public final void onEvent(PopupPosition event) {
        presenter.invoke(event);
    }
}
