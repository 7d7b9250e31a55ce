/*
 * Carries one integer icon type as a value usable as NavTarget.
 */
package unnamed

data class AndroidPointerIcon(val type: Int) : NavTarget
