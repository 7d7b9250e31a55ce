package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Reads the index the current reader (the fz0 the source state holds) gives; kind 13 only. */
class SourceReader(private val source: MutableState2, private val kind: Int) : fz0 {
    override fun a(): Any? = (source.value as fz0).a()
}

/** Saves each emitted index in positions (target.a) under key (state); the token and kind 3 are only carried. */
class TargetCollector(private val target: i6, private val state: lv2, private val token: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.a[state] = value
    }
}
