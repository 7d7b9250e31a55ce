/*
 * Composable body for a call stage that draws a topic toolbar only when the "stage" value read
 * from the stage info equals "ready" and a session id is present. It builds two actions, a back
 * action and a menu action. For each it reads a remembered value from the composer and builds a
 * new action only when a change check over that action's inputs is true or the value is the Empty
 * marker. Both actions are then passed to VoiceCallComponents.TopicToolbar.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

public final class ReadyStageComposable implements jz0 {

    public final JSONObject stageInfo;

    public final String sessionId;

    public final StageHost host;

    public final CallSession session;

    public final StageState state;

    public final CallActions actions;

    public final StateHolder localState;

    public final CallEvents events;

    public final StateHolder remoteState;

    public final PeerList peers;

    public final MediaHandle media;

    public final AudioRouter audio;

    public final String topic;

    public final int index;

    public ReadyStageComposable(JSONObject stageInfo, String sessionId, StageHost host, CallSession session, StageState state,
            CallActions actions, StateHolder localState, CallEvents events, StateHolder remoteState, PeerList peers,
            MediaHandle media, AudioRouter audio, String topic, int index) {
        this.stageInfo = stageInfo;
        this.sessionId = sessionId;
        this.host = host;
        this.session = session;
        this.state = state;
        this.actions = actions;
        this.localState = localState;
        this.events = events;
        this.remoteState = remoteState;
        this.peers = peers;
        this.media = media;
        this.audio = audio;
        this.topic = topic;
        this.index = index;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        zz0 composer = (zz0) obj;
        // When the low two flag bits equal 2 and composer.F() is true, only composer.X() runs and
        // neither action is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.X();
        } else if (ComposeHelpers.safeEquals(e44.n0("stage", "", this.stageInfo), "ready") && this.sessionId != null) {
            composer.d0(-1224400529);
            StageHost host = this.host;
            CallSession session = this.session;
            StageState state = this.state;
            CallActions actions = this.actions;
            // The non-short-circuiting | makes each of the four composer calls run on every pass,
            // whatever the earlier ones return.
            boolean changed = composer.i(host) | composer.i(session) | composer.g(state) | composer.i(actions);
            Object remembered = composer.R();
            Absent absent = Empty.INSTANCE;
            // The value from composer.R() is replaced only when changed is true or it equals the
            // Empty marker; the new back action is then passed to composer.o0 and used.
            if (changed || remembered == absent) {
                ToolbarBackAction backAction = new ToolbarBackAction(session, state, actions, host, 1);
                composer.o0(backAction);
                remembered = backAction;
            }
            ClassTarget rz = (ClassTarget) remembered;
            composer.q(false);
            Action action = (Action) rz;
            composer.d0(-1224400529);
            // The menu action captures more state, so its check covers all eleven inputs it is
            // built from, topic and index included; index goes through composer.e instead of i or
            // g.
            boolean changed2 = composer.i(session) | composer.g(state) | composer.g(this.localState) | composer.i(this.events)
                    | composer.g(this.remoteState) | composer.g(this.peers) | composer.i(this.media) | composer.i(this.audio)
                    | composer.i(actions) | composer.g(this.topic) | composer.e(this.index);
            Object remembered2 = composer.R();
            // As with the back action, a new menu action is built and handed to composer.o0 only
            // when a checked input changed or nothing usable was remembered.
            if (changed2 || remembered2 == absent) {
                ToolbarMenuAction menuAction = new ToolbarMenuAction(this.session, this.state, this.events, this.media, this.localState,
                        this.remoteState, this.peers, this.audio, this.actions, this.topic, this.index);
                composer.o0(menuAction);
                remembered2 = menuAction;
            }
            ClassTarget rz2 = (ClassTarget) remembered2;
            composer.q(false);
            VoiceCallComponents.TopicToolbar(action, (Action) rz2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
