/*
 * No-argument action whose caseId picks one of three effects. Case 0 stores a plan offer's id as
 * the selected SKU. Case 1 starts a purchase from an Activity context. Any other case writes a
 * JSONObject into a MutableState. Cases 0 and 2 act only when useStoredSku is false; in case 1 the
 * flag picks between the stored SKU and a fixed literal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;

public final class PurchaseLambda implements Action {
    public final int caseId;

    public final Object context;
    public final Object state;
    public final boolean useStoredSku;

    /**
     * Always creates case 1. Other cases come from the four-argument constructor.
     */
    public PurchaseLambda(Context context, AlipayPurchaseManager state, boolean useStoredSku) {
        this.caseId = 1;
        this.context = context;
        this.state = state;
        this.useStoredSku = useStoredSku;
    }

    @Override
    public final Object invoke() {
        Activity activityFindActivity;
        switch (this.caseId) {
            case 0:
                AlipayPurchaseManager alipayPurchaseManager = (AlipayPurchaseManager) this.state;
                PlanOffer catalogParser = (PlanOffer) this.context;
                if (!this.useStoredSku) {
                    String str = catalogParser.id;
                    alipayPurchaseManager.selectedSku.setValue(str);
                }
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.context;
                AlipayPurchaseManager alipayPurchaseManager2 = (AlipayPurchaseManager) this.state;
                // Only a direct Activity is accepted, with no unwrapping. Any other context makes
                // the action do nothing.
                if (context instanceof Activity) {
                    activityFindActivity = (Activity) context;
                } else {
                    activityFindActivity = null;
                }
                if (activityFindActivity != null) {
                    alipayPurchaseManager2.purchase(this.useStoredSku ? (String) alipayPurchaseManager2.selectedSku.getValue() : "finderkeeper.premium.monthly", false, new PurchaseCallback(activityFindActivity, null, 0));
                }
                return Unit.INSTANCE;
            default:
                JSONObject jSONObject = (JSONObject) this.state;
                MutableState mutableState2 = (MutableState) this.context;
                if (!this.useStoredSku) {
                    mutableState2.setValue(jSONObject);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes state first and context second, the reverse of the field order in the other
     * constructor.
     */
    public PurchaseLambda(Object obj, Object obj2, boolean useStoredSku, int i) {
        this.caseId = i;
        this.useStoredSku = useStoredSku;
        this.state = obj;
        this.context = obj2;
    }
}
