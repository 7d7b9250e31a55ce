package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The first icon button's click of NoteListLambda kind 1 (its arguments as that kind passes them).
 * Kind 1 is constructed by no file and what the click does is held nowhere: it does nothing.
 */
class PracticeIconAction(
    @JvmField val viewModel: PracticeViewModel,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val dismissState: MutableState<Any?>,
    @JvmField val dataState: MutableState<Any?>,
    @JvmField val selectedState: MutableState<Any?>,
    @JvmField val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    @JvmField val errorState: MutableState<Any?>,
) : Action {
    override fun invoke(): Any = Unit
}
