package unnamed

/**
 * The bottom tabs; the order is AuthContentLambda kind 3's (0 practice, 1 materials, 2 notebook,
 * 3 profile). [label] is shown under the tab; [semantics] is the DispatchFunction kind that
 * describes it, -1 for none.
 */
enum class MainTab(val label: String, val semantics: Int) {
    PRACTICE("练习", -1),
    MATERIALS("素材", 16),
    NOTEBOOK("笔记", -1),
    PROFILE("我的", 14),
}
