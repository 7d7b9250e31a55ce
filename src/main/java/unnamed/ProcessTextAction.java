/*
 * Function5 whose action code chooses between two composable bodies and a text-processing
 * launcher. Codes 0 and 1 run identical code: they fold per-parameter change bits into a dirty
 * mask, skip when nothing changed, and otherwise call Overlay. Every other code builds an
 * ACTION_PROCESS_TEXT intent for the selected range and starts the resolved activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextAction implements Function5 {
    public final int action;

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e) {
        switch (action) {
            case 0:
                LayoutScope scope = (LayoutScope) a;
                Modifier2 modifier = (Modifier2) b;
                Action onTextLayout = (Action) c;
                Composer composer = (Composer) d;
                int changed = (Integer) e;
                int dirty = changed;
                // Each parameter owns a bit pair. When the caller left the pair zero, the composer
                // is asked, by equality or by instance if the next bit is set. The answer is
                // stored as the upper bit for changed or the lower bit for unchanged.
                if ((changed & 0x6) == 0) {
                    dirty |= (((changed & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }

                if ((changed & 0x30) == 0) {
                    dirty |= (((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16);
                }

                if ((changed & 0x180) == 0) {
                    dirty |= (composer.changedInstance(onTextLayout) ? 256 : 128);
                }

                // The body is skipped only when bit 0 is clear and the masked bits equal 0x492,
                // the pattern where every tracked slot is flagged unchanged.
                if (!composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
                    composer.skipToGroupEnd();
                } else {
                    // Masking with 0x3fe drops bit 0 and passes on only parameter bits 1 through
                    // 9.
                    ComposeHelpers2.Overlay(scope, modifier, onTextLayout, composer, dirty & 0x3fe);
                }

                return Unit.INSTANCE;
            case 1:
                scope = (LayoutScope) a;
                modifier = (Modifier2) b;
                onTextLayout = (Action) c;
                composer = (Composer) d;
                changed = (Integer) e;
                dirty = changed;
                if ((changed & 0x6) == 0) {
                    dirty |= (((changed & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }

                if ((changed & 0x30) == 0) {
                    dirty |= (((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16);
                }

                if ((changed & 0x180) == 0) {
                    dirty |= (composer.changedInstance(onTextLayout) ? 256 : 128);
                }

                if (!composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeHelpers2.Overlay(scope, modifier, onTextLayout, composer, dirty & 0x3fe);
                }

                return Unit.INSTANCE;
            default:
                Context context = (Context) a;
                ResolveInfo app = (ResolveInfo) b;
                boolean readOnly = (Boolean) c;
                CharSequence selectedText = (CharSequence) d;
                long range = ((LongWrapper) e).packed;
                // The packed range supplies start and end indices. subSequence throws
                // IndexOutOfBoundsException if either falls outside the text or if start exceeds
                // end.
                String mSelectedText = selectedText.subSequence(LongWrapper.getStart(range), LongWrapper.getEnd(range)).toString();
                ActivityInfo packageInfo = app.activityInfo;
                Intent i =
                        new Intent()
                                .setAction(Intent.ACTION_PROCESS_TEXT)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
                // The explicit class name sends the intent only to the activity resolved in app.
                i = i.setClassName(packageInfo.packageName, packageInfo.name);
                i.putExtra(Intent.EXTRA_PROCESS_TEXT, mSelectedText);
                context.startActivity(i);
                return Unit.INSTANCE;
        }
    }

    public ProcessTextAction(int id) {
        this.action = id;
    }
}
