package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Composable body with two branches picked by caseId: 0 draws the notes column, 1 draws two
 * practice icon buttons. The fields are typed Object because each constructor stores different
 * types in them, so every branch must cast to what its own constructor stored.
 */
public final class NoteListLambda implements Function3 {
    public final int caseId;

    public final Object onClose;
    public final Object noteState;
    public final Object navigator;
    public final Object label;
    public final MutableState2 dataState;
    public final MutableState2 selectedState;
    public final Object viewModel;
    public final MutableState2 dismissState;
    public final MutableState2 errorState;

    /**
     * Note-list constructor; sets caseId 0.
     */
    public NoteListLambda(Action onClose, NoteState noteState, Slot navigator, String label, MutableState2 dataState, MutableState2 selectedState, NoteViewModel viewModel, MutableState2 dismissState, MutableState2 errorState) {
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
                // When the third argument's flag bits masked with 17 equal 16 and composer.F()
                // holds, the whole body is left out and composer.X() runs instead.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.F()) {
                    composer.X();
                } else {
                    Arrangement2 a = Arrangement2.INSTANCE;
                    Modifier2 modifierD = SizeModifiers.fillMaxWidth(a, 1.0f).then(SizeModifiers.FILL);
                    Action onClose = (Action) this.onClose;
                    NoteState noteState = (NoteState) this.noteState;
                    Slot navigator = (Slot) this.navigator;
                    String label = (String) this.label;
                    NoteViewModel noteViewModel = (NoteViewModel) this.viewModel;
                    ComposeDefaults2 columnPolicy = ComposeDefaults.columnPolicy(Arrangements.TOP, SessionStore.BIAS_TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMapM = composer.m();
                    Modifier2 modifierCollapseDotDotItems = ModifierUtils.materialize(composer, modifierD);
                    ComposeNode.g.getClass();
                    NodeFactory composeNode = ComposeNodeFactories.FACTORY;
                    // The column node follows a fixed order: h0, then exactly one of l or r0, then
                    // measure policy, locals, hash, update and modifier, then the content, and
                    // finally the q(true) after the branches.
                    composer.h0();
                    if (composer.S) {
                        composer.l(composeNode);
                    } else {
                        composer.r0();
                    }
                    NodeProperty nodeProperty = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposerHelper.set(nodeProperty, composer, columnPolicy);
                    NodeProperty nodeProperty2 = ComposeNodeFactories.SET_LOCALS;
                    ComposerHelper.set(nodeProperty2, composer, compositionLocalMapM);
                    Integer integer = hashCode;
                    NodeProperty nodeProperty3 = ComposeNodeFactories.SET_HASH;
                    ComposerHelper.set(nodeProperty3, composer, integer);
                    Measure measure = ComposeNodeFactories.UPDATE;
                    ComposerHelper.applyUpdate(composer, measure);
                    NodeProperty nodeProperty4 = ComposeNodeFactories.SET_MODIFIER;
                    ComposerHelper.set(nodeProperty4, composer, modifierCollapseDotDotItems);
                    // The top bar is emitted first, so it stays above every state shown below it.
                    AppUtils.topBar("笔记", "关闭笔记", onClose, ComposableLambda.T(1834203326, new ComposableLambda2(noteState, noteViewModel, this.dismissState, 4), composer), composer, 3126, 0);
                    MutableState mutableState = noteState.loading;
                    MutableState mutableState2 = noteState.error;
                    // The loading indicator replaces the list only while no notes are held, so a
                    // reload with notes already present keeps the list visible.
                    if ((Boolean) mutableState.getValue() && noteState.getNotes().isEmpty()) {
                        // Every d0 in these branches is matched by a q(false) before the branch
                        // ends; a missing or extra one leaves the composer unbalanced.
                        composer.d0(-651034502);
                        PageStatesKt.loadingIndicator(SizeModifiers.fillMaxWidth(ColumnScope.a(a), 1.0f), false, 0L, 0L, composer, 0, 14);
                        composer.q(false);
                    } else {
                        boolean loaded = noteState.isLoaded();
                        Empty empty = ComposerValues.EMPTY;
                        // The error view shows only when nothing is loaded, the list is empty and
                        // an error message exists. An error after a successful load falls through
                        // to the list.
                        if (!loaded && noteState.getNotes().isEmpty() && (String) mutableState2.getValue() != null) {
                            composer.d0(-651029840);
                            String str = (String) mutableState2.getValue();
                            Modifier2 wv5 = SizeModifiers.fillMaxWidth(ColumnScope.a(a), 1.0f);
                            composer.d0(5004770);
                            boolean zI2 = composer.i(noteState);
                            Object objR2 = composer.R();
                            // The retry action is rebuilt when noteState changes or nothing is
                            // stored yet; otherwise the stored one is reused.
                            if (zI2 || objR2 == empty) {
                                objR2 = new StateSetter(noteState, 0);
                                composer.o0(objR2);
                            }
                            Action retry = (Action) objR2;
                            composer.q(false);
                            PageStatesKt.errorView(str, wv5, null, false, retry, composer, 0, 28);
                            composer.q(false);
                        } else {
                            MutableState2 mutableState22 = this.dataState;
                            // The empty-state text needs all four conditions: no data object, no
                            // error flag, a finished load and an empty list. Any other combination
                            // renders the list.
                            if ((JSONObject) mutableState22.getValue() == null && !(Boolean) this.errorState.getValue() && noteState.isLoaded() && noteState.getNotes().isEmpty()) {
                                composer.d0(-651023875);
                                Modifier2 modifierD3 = SizeModifiers.fillMaxWidth(ColumnScope.a(a), 1.0f);
                                Alignment2 alignment2Jt = BoxPolicies.measurePolicy(SessionStore.CENTER, false);
                                int hashCode3 = Long.hashCode(composer.T);
                                CompositionLocalMap compositionLocalMapM3 = composer.m();
                                Modifier2 modifierCollapseDotDotItems3 = ModifierUtils.materialize(composer, modifierD3);
                                composer.h0();
                                if (composer.S) {
                                    composer.l(composeNode);
                                } else {
                                    composer.r0();
                                }
                                ComposerHelper.set(nodeProperty, composer, alignment2Jt);
                                ComposerHelper.set(nodeProperty2, composer, compositionLocalMapM3);
                                // Performs the same hash and update steps as the column above, in
                                // one call.
                                FloatHashing.setCompositeHash(hashCode3, composer, nodeProperty3, composer, measure);
                                ComposerHelper.set(nodeProperty4, composer, modifierCollapseDotDotItems3);
                                TextStyle textStyleB = ImageDefaults.textStyle(15, null, null, composer, 3078, 6);
                                ColorUtils.text("暂无笔记", null, Colors.PLACEHOLDER, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleB, composer, 6, 0, 131066);
                                // q(true) pairs with the box's h0, and q(false) then pairs with
                                // the d0.
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.d0(-651015117);
                                Modifier2 modifierA = ColumnScope.a(a);
                                float borderWidth = 20;
                                float borderRadius = 0;
                                float errorStateAlpha = 33;
                                // Search mode counts only when the query is non-empty.
                                boolean z = noteState.isSearching() && noteState.getQuery().length() > 0;
                                composer.d0(-1746271574);
                                boolean zG = composer.g(mutableState22) | composer.i(noteState);
                                MutableState2 mutableState23 = this.selectedState;
                                boolean zI = zG | composer.g(mutableState23);
                                Object objR = composer.R();
                                // The selection callback is rebuilt when dataState, noteState or
                                // selectedState changes, or on the first pass.
                                if (zI || objR == empty) {
                                    objR = new SelectionCallback(noteState, mutableState22, mutableState23, 15);
                                    composer.o0(objR);
                                }
                                Function1 callback = (Function1) objR;
                                composer.q(false);
                                ModelUpdater.render(navigator, label, modifierA, borderWidth, borderRadius, errorStateAlpha, null, null, false, z, false, false, false, false, null, callback, composer, 224256, 24576, 15808);
                                composer.q(false);
                            }
                        }
                    }
                    // Pairs with the column's h0 above; every branch must reach it.
                    composer.q(true);
                }
                return Unit.a;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // In this branch onClose holds a PracticeViewModel, noteState a Context and
                // navigator a CoroutineScope, while label and viewModel hold AppUtils2 values.
                CoroutineScope coroutineScope = (CoroutineScope) this.navigator;
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.onClose;
                if ((iIntValue & 17) == 16 && composer2.F()) {
                    composer2.X();
                } else {
                    composer2.d0(-1224400529);
                    MutableState2 mutableState24 = this.dataState;
                    // These are the inputs that decide whether the first button's callback is
                    // rebuilt.
                    boolean zG2 = composer2.g(mutableState24) | composer2.i(practiceViewModel) | composer2.i((Context) this.noteState) | composer2.g(this.selectedState) | composer2.i(coroutineScope) | composer2.i((AppUtils2) this.label);
                    PracticeViewModel practiceViewModel2 = (PracticeViewModel) this.onClose;
                    Context context = (Context) this.noteState;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.navigator;
                    AppUtils2 appUtils2 = (AppUtils2) this.label;
                    Object objR3 = composer2.R();
                    Empty empty2 = ComposerValues.EMPTY;
                    if (zG2 || objR3 == empty2) {
                        ViewModelCallback viewModelCallback = new ViewModelCallback(practiceViewModel2, context, coroutineScope2, this.dismissState, this.dataState, this.selectedState, appUtils2, this.errorState);
                        composer2.o0(viewModelCallback);
                        objR3 = viewModelCallback;
                    }
                    Action action = (Action) objR3;
                    composer2.q(false);
                    IconButtons.iconButton(action, null, false, DefaultSpecs.FIRST_ICON, composer2, 3072, 6);
                    composer2.d0(-1224400529);
                    // The second button's callback is keyed on a smaller set and uses viewModel in
                    // place of label.
                    boolean zG3 = composer2.g(mutableState24) | composer2.i(practiceViewModel) | composer2.i(coroutineScope) | composer2.i((AppUtils2) this.viewModel);
                    PracticeViewModel practiceViewModel3 = (PracticeViewModel) this.onClose;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.navigator;
                    AppUtils2 appUtils22 = (AppUtils2) this.viewModel;
                    Object objR4 = composer2.R();
                    if (zG3 || objR4 == empty2) {
                        ActionTask actionTask = new ActionTask(practiceViewModel3, coroutineScope3, this.dismissState, this.dataState, appUtils22);
                        composer2.o0(actionTask);
                        objR4 = actionTask;
                    }
                    Action action2 = (Action) objR4;
                    composer2.q(false);
                    IconButtons.iconButton(action2, null, false, DefaultSpecs.SECOND_ICON, composer2, 3072, 6);
                }
                return Unit.a;
            }
        }
    }

    /**
     * Practice-button constructor; sets caseId 1. Here dataState is the first argument, not the
     * fifth as in the other constructor.
     */
    public NoteListLambda(MutableState2 mutableState2, PracticeViewModel practiceViewModel, Context context, MutableState2 mutableState22, CoroutineScope coroutineScope, AppUtils2 appUtils2, AppUtils2 appUtils22, MutableState2 mutableState23, MutableState2 mutableState24) {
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
