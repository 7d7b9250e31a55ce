/*
 * Accepts dropped clip data on an Android view by asking the activity for drag-and-drop
 * permissions for the event, wrapping the ClipData in a builder chosen by API level, and passing
 * the built payload to ViewContentHelper.receiveContent. The TextView variant first moves the
 * cursor to the drop point inside a batch edit. Both return true for every drop.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 拖拽辅助。
 */
public abstract class DragDropHelper {

    /**
     * 处理文本视图上的放置：将光标移到放置位置并接收拖放内容。
     */
    public static boolean startTextDrag(DragEvent event, TextView view, Activity activity) {
        // Permissions are requested before the clip data is read, as Android requires for content
        // from other apps.
        activity.requestDragAndDropPermissions(event);
        int offset = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move and the received content into one edit, and the
        // finally block ends it even if receiving throws.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offset);
            ClipData data = event.getClipData();
            DragDataBuilder builder;
            // API 31 and up use DeferredActionRunner; older versions set the same data and flag
            // value 3 on a LegacyDragDataBuilder.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new DeferredActionRunner(data, 3);
            } else {
                LegacyDragDataBuilder legacyBuilder = new LegacyDragDataBuilder(0);
                builder = legacyBuilder;
                legacyBuilder.clipData = data;
                legacyBuilder.flags = 3;
            }
            ViewContentHelper.receiveContent(view, builder.build());
        } finally {
            view.endBatchEdit();
        }
        return true;
    }

    /**
     * 处理视图上的放置：接收拖放内容。
     */
    public static boolean startViewDrag(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData data = event.getClipData();
        DragDataBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new DeferredActionRunner(data, 3);
        } else {
            LegacyDragDataBuilder legacyBuilder = new LegacyDragDataBuilder(0);
            builder = legacyBuilder;
            legacyBuilder.clipData = data;
            legacyBuilder.flags = 3;
        }
        ViewContentHelper.receiveContent(view, builder.build());
        return true;
    }
}
