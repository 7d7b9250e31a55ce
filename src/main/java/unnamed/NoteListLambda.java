/*
 * Implements a three-argument Compose content lambda (ColumnScope, Composer, change flags) whose
 * branch is fixed by caseId. The first constructor stores 0 and the second stores 1, and invoke
 * sends every non-zero value to the second branch. Case 0 emits a full-width column holding a top
 * bar followed by exactly one of four bodies, chosen from the note view model and the captured
 * states: a loading indicator, an error view with retry, a placeholder text, or the list drawn by
 * ModelUpdater.render. Case 1 emits two icon buttons whose click actions are remembered across
 * recompositions. Both cases share the Object fields with different types, so every read casts to
 * what its constructor stored.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class NoteListLambda implements Function3 {
    /**
     * Holds 0 when built by the first constructor and 1 when built by the second; invoke switches
     * on it.
     */
    public final int caseId;

    /**
     * Typed Object because case 0 stores an Action here and case 1 a PracticeViewModel. The same
     * holds for noteState, navigator, label and viewModel, so each read in invoke must cast to the
     * type its own constructor stored.
     */
    public final Object onClose;
    public final Object noteState;
    public final Object navigator;
    public final Object label;
    public final MutableState dataState;
    public final MutableState selectedState;
    public final Object viewModel;
    public final MutableState dismissState;
    public final MutableState errorState;

    /**
     * Builds the note-list variant. noteState drives the loading, error and emptiness checks,
     * while navigator, a second NoteViewModel, is only handed to ModelUpdater.render together with
     * label.
     */
    public NoteListLambda(Action onClose, NoteViewModel noteState, NoteViewModel navigator, String label, MutableState dataState, MutableState selectedState, ItemState viewModel, MutableState dismissState, MutableState errorState) {
        this.caseId = 0;
        this.onClose = onClose;
        this.noteState = noteState;
        this.navigator = navigator;
        this.label = label;
        this.dataState = dataState;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.dismissState = dismissState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // When the third argument's flag bits masked with 17 equal 16 and composer.getSkipping()
                // holds, the whole body is left out and composer.skipToGroupEnd() runs instead.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement2 a = Arrangement2.INSTANCE;
                    Modifier modifierD = SizeModifiers.fillMaxWidth(a, 1.0f).then(SizeModifiers.FILL);
                    Action onClose = (Action) this.onClose;
                    NoteViewModel noteState = (NoteViewModel) this.noteState;
                    NoteViewModel navigator = (NoteViewModel) this.navigator;
                    String label = (String) this.label;
                    ItemState noteViewModel = (ItemState) this.viewModel;
                    // Column measure policy arranged from the top; it is installed on the node
                    // through SET_MEASURE_POLICY below.
                    PolicyRef columnPolicy = ComposeDefaults.columnPolicy(Arrangements.TOP, SessionStore.BIAS_TOP, composer, 0);
                    // Hash of the current composite key, written to the node through SET_HASH.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is attached to
                    // the node with SET_MODIFIER.
                    Modifier modifierCollapseDotDotItems = ModifierUtils.materialize(composer, modifierD);
                    ComposeNode.g.getClass();
                    NodeFactoryRef composeNode = ComposeNodeFactories.FACTORY;
                    // A node is created from the factory only while the composer is inserting; on
                    // recomposition the existing node is reused. The matching composer.endNode()
                    // is the last step of this branch, after whichever body was emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    // The four property handles are kept in locals because the placeholder box
                    // below reuses them for its own node.
                    NodeProperty nodeProperty = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposerHelper.set(nodeProperty, composer, columnPolicy);
                    NodeProperty nodeProperty2 = ComposeNodeFactories.SET_LOCALS;
                    ComposerHelper.set(nodeProperty2, composer, compositionLocalMapM);
                    Integer integer = hashCode;
                    NodeProperty nodeProperty3 = ComposeNodeFactories.SET_HASH;
                    ComposerHelper.set(nodeProperty3, composer, integer);
                    NodeBlockRef measure = ComposeNodeFactories.UPDATE;
                    ComposerHelper.applyUpdate(composer, measure);
                    NodeProperty nodeProperty4 = ComposeNodeFactories.SET_MODIFIER;
                    ComposerHelper.set(nodeProperty4, composer, modifierCollapseDotDotItems);
                    // Top bar with two fixed text literals and onClose as its close action. Its
                    // trailing content is a composable lambda built from noteState, the item state
                    // and dismissState.
                    AppUtils.topBar("笔记", "关闭笔记", onClose, ComposableLambda.T(1834203326, new ComposableLambda2(noteState, noteViewModel, this.dismissState, 4), composer), composer, 3126, 0);
                    MutableState mutableState = noteState.page.loading;
                    MutableState mutableState2 = noteState.error;
                    // The loading indicator wins only while the list is empty. If notes are
                    // already held, a reload keeps showing the list and never reaches this body.
                    if ((Boolean) mutableState.getValue() && noteState.getNotes().isEmpty()) {
                        // Each of the four bodies opens a replace group with its own key, so
                        // switching between them replaces the emitted content instead of reusing
                        // it.
                        composer.startReplaceGroup(-651034502);
                        PageStatesKt.loadingIndicator(SizeModifiers.fillMaxWidth(l20.a(a), 1.0f), false, 0L, 0L, composer, 0, 14);
                        composer.endReplaceGroup();
                    } else {
                        boolean loaded = noteState.isLoaded();
                        // Sentinel that rememberedValue returns when nothing has been stored at
                        // this slot yet.
                        Object empty = ComposerValues.EMPTY;
                        // The error body needs all three conditions: not loaded, no notes, and a
                        // non-null message in noteState.error.
                        if (!loaded && noteState.getNotes().isEmpty() && (String) mutableState2.getValue() != null) {
                            composer.startReplaceGroup(-651029840);
                            String str = (String) mutableState2.getValue();
                            Modifier wv5 = SizeModifiers.fillMaxWidth(l20.a(a), 1.0f);
                            composer.startReplaceGroup(5004770);
                            boolean zI2 = composer.changedInstance(noteState);
                            Object objR2 = composer.rememberedValue();
                            // The retry action is rebuilt only when noteState is a different
                            // instance or nothing was remembered yet; otherwise the stored
                            // NoteReload is reused.
                            if (zI2 || objR2 == empty) {
                                objR2 = new NoteReload(noteState);
                                composer.updateRememberedValue(objR2);
                            }
                            Action retry = (Action) objR2;
                            composer.endReplaceGroup();
                            PageStatesKt.errorView(str, wv5, null, false, retry, composer, 0, 28);
                            composer.endReplaceGroup();
                        } else {
                            MutableState mutableState22 = this.dataState;
                            // The placeholder needs four conditions: dataState holds no
                            // JSONObject, errorState is false, loading has finished, and the list
                            // is empty. A loaded empty list with a non-null dataState value falls
                            // through to the list branch instead.
                            if ((JSONObject) mutableState22.getValue() == null && !(Boolean) this.errorState.getValue() && noteState.isLoaded() && noteState.getNotes().isEmpty()) {
                                composer.startReplaceGroup(-651023875);
                                Modifier modifierD3 = SizeModifiers.fillMaxWidth(l20.a(a), 1.0f);
                                // Centered box policy, so the placeholder text sits in the middle
                                // of the full-width box.
                                Alignment2 alignment2Jt = BoxPolicies.measurePolicy(SessionStore.CENTER, false);
                                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap compositionLocalMapM3 = composer.getCurrentCompositionLocalMap();
                                Modifier modifierCollapseDotDotItems3 = ModifierUtils.materialize(composer, modifierD3);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(composeNode);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.set(nodeProperty, composer, alignment2Jt);
                                ComposerHelper.set(nodeProperty2, composer, compositionLocalMapM3);
                                // Passes the hash, the SET_HASH property and the UPDATE block in a
                                // single call, where the outer column used separate set and
                                // applyUpdate calls.
                                FloatHashing.setCompositeHash(hashCode3, composer, nodeProperty3, composer, measure);
                                ComposerHelper.set(nodeProperty4, composer, modifierCollapseDotDotItems3);
                                TextStyle textStyleB = ImageDefaults.textStyle(15, null, null, composer, 3078, 6);
                                ColorUtils.text("暂无笔记", null, Colors.PLACEHOLDER, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleB, composer, 6, 0, 131066);
                                // Closes only the inner box node. The outer column node is closed
                                // by the shared endNode after the if chain.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-651015117);
                                Modifier modifierA = l20.a(a);
                                float borderWidth = 20;
                                float borderRadius = 0;
                                float errorStateAlpha = 33;
                                // True only while searching with a non-empty query. A search with
                                // an empty query counts as false.
                                boolean z = noteState.isSearching() && noteState.getQuery().length() > 0;
                                composer.startReplaceGroup(-1746271574);
                                // The bitwise | makes every changed() call run, so each one
                                // records its slot even when an earlier check is already true. The
                                // callback is rebuilt if dataState, noteState or selectedState
                                // differs from the previous composition.
                                boolean zG = composer.changed(mutableState22) | composer.changedInstance(noteState);
                                MutableState mutableState23 = this.selectedState;
                                boolean zI = zG | composer.changed(mutableState23);
                                Object objR = composer.rememberedValue();
                                if (zI || objR == empty) {
                                    objR = new SelectionCallback(noteState, mutableState22, mutableState23, 15);
                                    composer.updateRememberedValue(objR);
                                }
                                Function1 callback = (Function1) objR;
                                composer.endReplaceGroup();
                                // The list is drawn from navigator and label, not from noteState,
                                // which only gates which body appears.
                                ModelUpdater.render(navigator, label, modifierA, borderWidth, borderRadius, errorStateAlpha, null, null, false, z, false, false, false, false, null, callback, composer, 224256, 24576, 15808);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // In this branch onClose holds a PracticeViewModel, noteState a Context and
                // navigator a CoroutineScope, while label and viewModel hold ManagedActivityResultLauncher values.
                CoroutineScope coroutineScope = (CoroutineScope) this.navigator;
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.onClose;
                // Same skip rule as case 0: the body is left out only when the flag test passes
                // and the composer is skipping.
                if ((iIntValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1224400529);
                    MutableState mutableState24 = this.dataState;
                    // Keys for the first action: dataState, the view model, the context,
                    // selectedState, the scope and the first launcher. A change in any of them
                    // rebuilds PracticeIconAction.
                    boolean zG2 = composer2.changed(mutableState24) | composer2.changedInstance(practiceViewModel) | composer2.changedInstance((Context) this.noteState) | composer2.changed(this.selectedState) | composer2.changedInstance(coroutineScope) | composer2.changedInstance((ManagedActivityResultLauncher) this.label);
                    PracticeViewModel practiceViewModel2 = (PracticeViewModel) this.onClose;
                    Context context = (Context) this.noteState;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.navigator;
                    ManagedActivityResultLauncher appUtils2 = (ManagedActivityResultLauncher) this.label;
                    Object objR3 = composer2.rememberedValue();
                    Object empty2 = ComposerValues.EMPTY;
                    if (zG2 || objR3 == empty2) {
                        // The first action captures all four MutableStates plus the first
                        // launcher.
                        PracticeIconAction viewModelCallback = new PracticeIconAction(practiceViewModel2, context, coroutineScope2, this.dismissState, this.dataState, this.selectedState, appUtils2, this.errorState);
                        composer2.updateRememberedValue(viewModelCallback);
                        objR3 = viewModelCallback;
                    }
                    Action action = (Action) objR3;
                    composer2.endReplaceGroup();
                    IconButtons.iconButton(action, null, false, DefaultSpecs.FIRST_ICON, composer2, 3072, 6);
                    composer2.startReplaceGroup(-1224400529);
                    // The second action is keyed on fewer inputs: no context and no selectedState.
                    // It reads the second launcher, which is held in viewModel.
                    boolean zG3 = composer2.changed(mutableState24) | composer2.changedInstance(practiceViewModel) | composer2.changedInstance(coroutineScope) | composer2.changedInstance((ManagedActivityResultLauncher) this.viewModel);
                    PracticeViewModel practiceViewModel3 = (PracticeViewModel) this.onClose;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.navigator;
                    ManagedActivityResultLauncher appUtils22 = (ManagedActivityResultLauncher) this.viewModel;
                    Object objR4 = composer2.rememberedValue();
                    if (zG3 || objR4 == empty2) {
                        // ActionTask receives only dismissState and dataState of the four states.
                        ActionTask actionTask = new ActionTask(practiceViewModel3, coroutineScope3, this.dismissState, this.dataState, appUtils22);
                        composer2.updateRememberedValue(actionTask);
                        objR4 = actionTask;
                    }
                    Action action2 = (Action) objR4;
                    composer2.endReplaceGroup();
                    IconButtons.iconButton(action2, null, false, DefaultSpecs.SECOND_ICON, composer2, 3072, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets caseId 1. dataState and selectedState come from the first and fourth parameters, and
     * dismissState and errorState from the last two.
     */
    public NoteListLambda(MutableState mutableState2, PracticeViewModel practiceViewModel, Context context, MutableState mutableState22, CoroutineScope coroutineScope, ManagedActivityResultLauncher appUtils2, ManagedActivityResultLauncher appUtils22, MutableState mutableState23, MutableState mutableState24) {
        this.caseId = 1;
        this.dataState = mutableState2;
        this.onClose = practiceViewModel;
        this.noteState = context;
        this.selectedState = mutableState22;
        this.navigator = coroutineScope;
        this.label = appUtils2;
        this.viewModel = appUtils22;
        this.dismissState = mutableState23;
        this.errorState = mutableState24;
    }
}
