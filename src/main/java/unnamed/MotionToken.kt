package unnamed

/** Motion tokens of the Material motion scheme that the screens use. */
enum class MotionToken { FastSpatial, FastEffects }
