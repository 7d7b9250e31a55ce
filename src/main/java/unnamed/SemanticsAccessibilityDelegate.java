/*
 * Accessibility delegate for one layout node in an Android-hosted composition. After the base
 * delegate fills the node info, it hides the node when the helper says nodes are hidden. It then
 * points the info's parent at the nearest semantics-bearing ancestor, or at -1. Last, it copies
 * traversal-before and traversal-after links from the helper's maps, preferring an embedded
 * Android view over a virtual id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends SemanticsDelegateBase {
    public final AndroidOwner owner;
    public final LayoutNode layoutNode;
    public final AndroidOwner view;

    public SemanticsAccessibilityDelegate(AndroidOwner owner, LayoutNode layoutNode, AndroidOwner view) {
        super();
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.view = view;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, InfoWrapper wrapper) {
        AccessibilityNodeInfo info = wrapper.info;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info);
        AndroidOwner owner = this.owner;
        AccessibilityHelper helper = owner.accessibilityHelper;
        if (helper.hidesNodes()) {
            info.setVisibleToUser(false);
        }
        LayoutNode node = this.layoutNode;
        LayoutNode parent = node.getParent();
        Integer parentId;
        // Find the nearest ancestor that carries semantics
        while (true) {
            parentId = null;
            if (parent == null) {
                parent = null;
                break;
            }
            // Flag 8 in nodes is the test this loop uses. An ancestor without it is passed over
            // and its own parent is checked.
            if (parent.nodes.has(8)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // Example: an ancestor whose id equals the semantics root id becomes -1, so the host view
        // itself is reported as the parent. Having no ancestor at all also gives -1.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The chosen id is stored on the wrapper as well as set on the info.
        int parentVirtualId = wrapper.parentId = parentId;
        AndroidOwner view = this.view;
        info.setParent(view, parentVirtualId);
        int semanticsId = node.semanticsId;
        // -1 means no entry in the map. When an id exists, an embedded view with that id is used
        // if one is found; otherwise the id is set as a virtual child of the host. The helper's
        // extra-data key is then attached.
        int beforeId = helper.traversalBeforeMap.getOrDefault(semanticsId, -1);
        if (beforeId != -1) {
            HostedView hostedView = ViewUtils.findView(owner.getAndroidViewsHandler$ui(), beforeId);
            if (hostedView != null) {
                info.setTraversalBefore(hostedView);
            } else {
                info.setTraversalBefore(view, beforeId);
            }
            AndroidOwner.addExtraData(owner, semanticsId, info, helper.extraBeforeKey);
        }
        // Same steps for the traversal-after link, with its own map and extra key.
        int afterId = helper.traversalAfterMap.getOrDefault(semanticsId, -1);
        if (afterId != -1) {
            HostedView hostedView = ViewUtils.findView(owner.getAndroidViewsHandler$ui(), afterId);
            if (hostedView != null) {
                info.setTraversalAfter(hostedView);
            } else {
                info.setTraversalAfter(view, afterId);
            }
            AndroidOwner.addExtraData(owner, semanticsId, info, helper.extraAfterKey);
        }
    }
}
