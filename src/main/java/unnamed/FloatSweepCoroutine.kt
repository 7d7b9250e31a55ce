package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun floatSweepCoroutine(
    maxValue: Float,
    spec: RequestMapper,
    holder: Ref.FloatRef,
    owner: SweepScope
) {
    // The sweep always starts at 0, not at the holder's current value.
    AnimationRunner.animateValue(0.0f, maxValue, spec, TaggedFunction2(19, holder, owner))
}
