package unnamed

/** The offset ScaledFlowCollector checks before a fling: holder.current is a FloatState. */
class AnimationSource(@JvmField val holder: AnimationSourceHolder)

/** Holds the current offset state of an AnimationSource. */
class AnimationSourceHolder(@JvmField var current: Any?)
