/*
 * Handles a semantics callback chosen by kind. Kind 0 marks the mb2 node, notifies it and returns
 * false. Any other kind applies a toggle value as On or Off to property q43.K and returns whether
 * the value was a toggle.
 */
package unnamed

class ToggleSemanticsAction(
    @JvmField val propertyOwner: u43,
    @JvmField val kind: Int
) : hz0 {

    override fun g(value: Any?): Any? {
        var handled = true
        when (kind) {
            0 -> {
                val node = value as xt3?
                val parent = node as mb2
                parent.t = true
                parent.s.g(propertyOwner)
                kc1.R(parent)
                return false
            }
            else -> {
                val autofillValue = (value as c9).a
                // A value that is not a toggle gives null, which leads to returning false.
                val toggle: Boolean? = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (toggle != null) {
                    val state = if (toggle) gq3.On else gq3.Off
                    val property = q43.K
                    s43.a[26]
                    propertyOwner.a(property, state)
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
