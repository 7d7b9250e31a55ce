package unnamed

/** ComposeUiNode.Companion as the layout code touches it (UiNode.COMPANION.getClass(), a no-op). */
class UiNode {
    companion object {
        @JvmField val COMPANION: Any = Any()

        /** Same as COMPANION. */
        @JvmField val companion: Any = COMPANION
    }
}
