package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The thin full-width line between a sheet's title and its content (material3 HorizontalDivider). */
@Composable
fun Separator() = HorizontalDivider()
