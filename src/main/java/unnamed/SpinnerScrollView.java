package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    /**
     * The superclass is constructed with a null Context.
     */
    protected SpinnerScrollView() {
        super(null);
    }
}
