package unnamed

/** A readable observed value (getValue()). */
fun interface ObservableValue {
    fun getValue(): Any?
}
