package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

// Names the Kotlin files use for UI types (see build/names.tsv).
typealias AudioMessenger = StateCounter
typealias MessageHost = StateCounter
typealias PermissionRequester = ManagedActivityResultLauncher<Any?, Any?>
