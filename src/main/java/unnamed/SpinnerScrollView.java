/*
 * Abstract horizontal scroll view that also receives adapter item-selection callbacks, whose
 * handling subclasses supply.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected SpinnerScrollView(Context context) {
        super(context);
    }
}
