package unnamed

/** PracticeViewModel under the name several files use for it (names.tsv AppCore). */
typealias AppCore = PracticeViewModel
