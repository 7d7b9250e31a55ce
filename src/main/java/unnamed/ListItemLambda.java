package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A row of the filter sheet's material list ("指定素材"): item index of viewModel.materials, shown and
 * picked like the other options (SampleItemLambda kind 0) with the material's id as key and its
 * title (as the materials tab shows it) as label.
 */
public final class ListItemLambda implements Function4 {
    public final PracticeViewModel2 viewModel;
    public final String mode;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public ListItemLambda(PracticeViewModel2 viewModel, String mode, Function1 onSelect, Function0 onDismiss) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        List materials = (List) viewModel.materials.getValue();
        ArrayList options = new ArrayList(materials.size());
        for (Object material : materials) {
            JSONObject item = (JSONObject) material;
            options.add(new Pair(item.optString("id"), SeedRows.INSTANCE.title(item)));
        }
        return new SampleItemLambda(options, viewModel, mode, onSelect, onDismiss, 0).invoke(scope, index, composer, changed);
    }
}
