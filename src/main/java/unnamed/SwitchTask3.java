/*
 * Packs many small operations into one Action whose invoke switches on kind and casts the bound
 * target to the type that case needs. The branches cover content-capture setup for a View, API
 * session refresh and expiry-driven logout, flushing pending focus events through the focus tree,
 * practice, playback and profile view model transitions, a device and network snapshot, and player
 * controls. Several branches guard a state change with a flag updated before the work runs, so a
 * repeated invocation does not repeat it. Most branches return Unit; the rest return the value of
 * the call they wrap.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.time.Duration;
import java.time.Instant;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

import kotlin.Result.Failure;
import kotlin.Unit;

import org.json.JSONObject;

public final class SwitchTask3 extends ClassTarget implements Action {
    /**
     * Chooses the branch of invoke; values 0 to 23 have their own case, and any other value takes
     * the default branch, which does the same as 20.
     */
    public final int kind;
    /** The bound receiver each kind casts to its own type. */
    public final Object target;

    /**
     * Passes every argument to ClassTarget and keeps object again as target; kind is set only
     * here, so an instance always performs the same operation.
     */
    public SwitchTask3(int arity, Object object, Class cls, String name, String signature, int flags, int index, int kind) {
        super(arity, object, cls, name, signature, flags, index);
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Each case casts target to its own type, so a target that does not match its kind throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 30 and above the view is first marked as important for content capture
                // (value 1); below API 29 no session is read and null is returned.
                if (sdkInt >= 30) {
                    ViewCompat.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return null;
            case 1:
                return ((ApiSession) this.target).refreshToken();
            // With no session JSON nothing happens; otherwise an expired refresh token logs out
            // and notifies the listener, and a still-valid one may trigger an early access-token
            // refresh.
            case 2:
                ApiSession apiSession = (ApiSession) this.target;
                JSONObject sessionJson = apiSession.sessionJson;
                if (sessionJson != null) {
                    Instant now = Instant.now();
                    Instant refreshExpiry = ApiSession.parseTimestamp(JsonFields.getString("refresh_token_expires_at", "", sessionJson));
                    // A refresh expiry that parses to null falls through to the refresh check; an
                    // expiry equal to now counts as expired because only isAfter(now) keeps the
                    // session.
                    if (refreshExpiry != null && !refreshExpiry.isAfter(now)) {
                        apiSession.logout();
                        SessionListener listener = apiSession.sessionListener;
                        if (listener != null) {
                            listener.onLoggedOut();
                        }
                    } else {
                        Instant accessExpiry = ApiSession.parseTimestamp(JsonFields.getString("access_token_expires_at", "", sessionJson));
                        // Refresh ahead of time when the access token expires within 12 hours
                        if (accessExpiry != null && !StringChecks.isBlank(JsonFields.getString("refresh_token", "", sessionJson)) && accessExpiry.isBefore(now.plus(Duration.ofHours(12L)))) {
                            // Example: an access token expiring in 3 hours is refreshed now, one
                            // expiring in 20 hours is left alone, and a blank refresh_token skips
                            // the refresh entirely.
                            try {
                                apiSession.refreshToken();
                            } catch (Throwable th) {
                                // The wrapped failure is discarded, so a failing refresh leaves
                                // the session as it was and does not propagate out of invoke.
                                AppHelpers.wrapAsFailure(th);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ApiSession apiSession2 = (ApiSession) this.target;
                // Logout and the listener call happen only while session JSON exists, so calling
                // again after logout does nothing.
                if (apiSession2.sessionJson != null) {
                    apiSession2.logout();
                    SessionListener listener2 = apiSession2.sessionListener;
                    if (listener2 != null) {
                        listener2.onLoggedOut();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((ConversationSession) this.target).pause();
                return Unit.INSTANCE;
            case 5:
                ((ConversationSession) this.target).checkCompletion();
                return Unit.INSTANCE;
            case 6:
                return ((TextContextMenuDataProvider) this.target).data();
            // Flushes pending focus invalidations collected in targetNodes and eventNodes; both
            // sets are cleared at the end whichever branch runs.
            case 7:
                FocusStateKind inactive = FocusStateKind.Inactive;
                FocusInvalidator invalidator = (FocusInvalidator) this.target;
                MutableScatterSet targetNodes = invalidator.targetNodes;
                MutableScatterSet eventNodes = invalidator.eventNodes;
                FocusOwner focusOwner = invalidator.owner;
                FocusTarget activeTarget = focusOwner.getActiveTarget();
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // Walks the scatter set's metadata words; each word covers eight slots, a low
                    // byte below 128 marks a filled slot, and its element sits at index word * 8 +
                    // slot.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            // Skips the whole word when the mask test finds no filled slot in it.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every word but the last and 7 for the last: with
                                // length 2, words 0 and 1 scan eight slots, word 2 scans seven,
                                // and the loop then ends.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        ((FocusEventListener) elements[(i << 3) + i3]).onFocusEvent(inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The target refreshes its focus state only when it was itself invalidated, so
                    // the state read next is current.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateKind targetState = activeTarget.getFocusState();
                    if (!activeTarget.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    BaseListFragment baseListFragment = activeTarget.node;
                    LayoutTreeNode layoutNode = CommonHelpers.requireLayoutNode(activeTarget);
                    int i4 = 0;
                    while (true) {
                        if (layoutNode == null) {
                            break;
                        }
                        // Layout nodes whose aggregate kinds lack the 5120 bits are skipped
                        // without walking their node chain.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            for (; baseListFragment != null; baseListFragment = baseListFragment.parent) {
                                int i5 = baseListFragment.kindSet;
                                if ((i5 & 5120) != 0) {
                                    // Counts nodes carrying bit 1024 from the target upward, the
                                    // target's own node included.
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if (baseListFragment instanceof FocusEventListener && eventNodes.contains(baseListFragment)) {
                                        // Event nodes reached before a second 1024-marked node get
                                        // the target's own state; higher ones get ActiveParent.
                                        if (i4 <= 1) {
                                            ((FocusEventListener) baseListFragment).onFocusEvent(targetState);
                                        } else {
                                            ((FocusEventListener) baseListFragment).onFocusEvent(FocusStateKind.ActiveParent);
                                        }
                                        // Removing the node here keeps the sweep below from
                                        // sending it a second, inactive event.
                                        eventNodes.remove(baseListFragment);
                                    }
                                }
                            }
                        }
                        // Continues with the parent layout node from the tail of its node chain;
                        // the walk ends when parent() returns null.
                        layoutNode = layoutNode.parent();
                        if (layoutNode != null) {
                            NodeList nodeChain = layoutNode.nodes;
                            baseListFragment = nodeChain != null ? nodeChain.tail : null;
                        } else {
                            baseListFragment = null;
                        }
                    }
                    // Event nodes that are not ancestors of the focused target become inactive
                    Object[] elements2 = eventNodes.elements;
                    long[] metadata2 = eventNodes.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = metadata2[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        ((FocusEventListener) elements2[(i6 << 3) + i8]).onFocusEvent(inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Focus is cleared when nothing holds it or the root still reports Inactive after
                // dispatch.
                if (focusOwner.getActiveTarget() == null || focusOwner.root.getFocusState() == inactive) {
                    focusOwner.clearFocus();
                }
                targetNodes.clear();
                eventNodes.clear();
                // Resetting the flag lets the next invalidation schedule a new flush.
                invalidator.invalidationScheduled = false;
                return Unit.INSTANCE;
            case 8:
                return FocusTarget.stateOf(((FocusNodeHolder) this.target).focusNode);
            case 9:
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.target;
                // Clearing data and the retry flag is what lets kind 10 start a retry again.
                practiceViewModel.practiceData.setValue(null);
                practiceViewModel.isRetrying.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                PracticeViewModel practiceViewModel2 = (PracticeViewModel) this.target;
                PracticeSession practiceData = practiceViewModel2.getPracticeData();
                MutableState retrying = practiceViewModel2.isRetrying;
                // Retries only when data exists and no retry is running; isRetrying is set true
                // first, so repeated calls do nothing until kind 9 resets it.
                if (practiceData != null && !((Boolean) retrying.getValue()).booleanValue()) {
                    retrying.setValue(Boolean.TRUE);
                    RetryScheduler.schedule(practiceViewModel2.retryScheduler, ScheduleReason.RETRY, practiceData.id.toString(), null, null, 12);
                    practiceViewModel2.setTaskState(TaskState.LOADING);
                    practiceViewModel2.resetState();
                }
                return Unit.INSTANCE;
            case 11:
                ((PracticeViewModel) this.target).dismissOrRefresh();
                return Unit.INSTANCE;
            case 12:
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.target;
                PlaybackState2 state = playbackViewModel.getState();
                // getClass() throws NullPointerException if getState() returned null, before the
                // comparison.
                state.getClass();
                // Only IDLE moves to READY; any other state is left unchanged.
                if (state == PlaybackState2.IDLE) {
                    playbackViewModel.setState(PlaybackState2.READY);
                }
                return Unit.INSTANCE;
            case 13:
                // Builds a DeviceInfo snapshot; each ConnectivityManager query is wrapped so a
                // thrown exception becomes a Failure and then a fallback value instead of
                // escaping.
                ConnectivityManager connectivityManager = ((SyncOwner) this.target).context.getSystemService(ConnectivityManager.class);
                Object capabilitiesResult;
                try {
                    capabilitiesResult = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                } catch (Throwable th2) {
                    capabilitiesResult = AppHelpers.wrapAsFailure(th2);
                }
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) (capabilitiesResult instanceof Failure ? null : capabilitiesResult);
                String networkType;
                if (networkCapabilities == null) {
                    Object offlineResult;
                    try {
                        // Without capabilities, a null active network means offline; a non-null
                        // network or a failed check gives unknown.
                        offlineResult = connectivityManager.getActiveNetwork() == null;
                    } catch (Throwable th3) {
                        offlineResult = AppHelpers.wrapAsFailure(th3);
                    }
                    networkType = ((Boolean) (offlineResult instanceof Failure ? Boolean.FALSE : offlineResult)).booleanValue() ? "offline" : "unknown";
                } else {
                    // Transports are tested in the order Wi-Fi (1), cellular (0), ethernet (3)
                    // using the platform NetworkCapabilities constants, so a network with both
                    // Wi-Fi and cellular reports wifi.
                    networkType = networkCapabilities.hasTransport(1) ? "wifi" : networkCapabilities.hasTransport(0) ? "cellular" : networkCapabilities.hasTransport(3) ? "ethernet" : "other";
                }
                int apiLevel = Build.VERSION.SDK_INT;
                String brand = FlowBuilders.truncate(48, Build.BRAND);
                String model = FlowBuilders.truncate(64, Build.MODEL);
                String release = FlowBuilders.truncate(32, Build.VERSION.RELEASE);
                // VPN transport (4) and the validated capability (16) stay null when capabilities
                // are unknown, keeping unknown apart from false.
                Boolean isVpn = networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasTransport(4)) : null;
                Boolean isValidated = networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasCapability(16)) : null;
                Object proxyResult;
                try {
                    // No proxy gives false, while a failed lookup gives null.
                    proxyResult = connectivityManager.getDefaultProxy() != null;
                } catch (Throwable th4) {
                    proxyResult = AppHelpers.wrapAsFailure(th4);
                }
                Boolean hasProxy = (Boolean) (proxyResult instanceof Failure ? null : proxyResult);
                return new DeviceInfo("1.2.2", 19, apiLevel, brand, model, release, networkType, isVpn, isValidated, hasProxy);
            case 14:
                ((SmsVerifier) this.target).requestCode();
                return Unit.INSTANCE;
            // Kinds 14 and 15 make the same call, as do kinds 17 to 19.
            case 15:
                ((SmsVerifier) this.target).requestCode();
                return Unit.INSTANCE;
            case 16:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                // Starts a sync only when none is running, no avatar is loaded and the profile is
                // the current user's; setSyncing(true) precedes the launch so a repeat call cannot
                // start a second coroutine.
                if (!((Boolean) profileViewModel.syncingState.getValue()).booleanValue() && profileViewModel.avatarState.getValue() == null && profileViewModel.isCurrentUser()) {
                    profileViewModel.setSyncing(true);
                    CommonHelpers.launch(profileViewModel.scope, null, null, new ProfileCoroutine(profileViewModel, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 17:
                ((ConversationScrollState) this.target).resetScroll();
                return Unit.INSTANCE;
            case 18:
                ((ConversationScrollState) this.target).resetScroll();
                return Unit.INSTANCE;
            case 19:
                ((ConversationScrollState) this.target).resetScroll();
                return Unit.INSTANCE;
            case 20:
                return ((ChatViewModel) this.target).isSessionValid();
            case 21:
                ((PlayerWrapper) this.target).start();
                return Unit.INSTANCE;
            case 22:
                PlayerWrapper playerWrapper = (PlayerWrapper) this.target;
                // pending is cleared before resume, so each pending request leads to one resume.
                if (playerWrapper.pending) {
                    playerWrapper.pending = false;
                    playerWrapper.resume();
                }
                return Unit.INSTANCE;
            case 23:
                ((PlayerWrapper) this.target).stop();
                return Unit.INSTANCE;
            // Any kind outside 0 to 23 lands here and returns the same as kind 20.
            default:
                return ((ChatViewModel) this.target).isSessionValid();
        }
    }
}
