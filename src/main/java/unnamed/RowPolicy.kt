package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy under the name the layout code declares it with (values are PolicyRef). */
interface RowPolicy : MeasurePolicy
