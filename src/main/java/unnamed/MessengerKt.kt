@file:JvmName("MessengerKt")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's toast publisher (StateCounter, written AudioMessenger in the UI code) for the composition.
 * The app root provides its instance; without one a private instance is used (its toasts are not shown).
 */
@JvmField
val localMessenger: ProvidableCompositionLocal<StateCounter> = staticCompositionLocalOf { StateCounter() }
