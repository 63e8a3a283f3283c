package app.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import app.browser.actions.ConstraintLambda
import app.constraint.Side
import app.media.HomeMode

/**
 * The home search bar's layout in one mode (HomeScaffoldContent moves between two of them): the start
 * icon and, at the end, the help button and the tab count in the top row (ConstraintLambda: gone in
 * search mode); the search field ("textFiled") under that row in the default mode, in it between the
 * icons on a web page, across it on the search page; the mode's content below the field. kind is its
 * kind in its group (the scaffold builds 21).
 */
class HomeConstraints(val mode: HomeMode, val kind: Int) : (ConstraintSetScope) -> Unit {

    override fun invoke(scope: ConstraintSetScope) {
        with(scope) {
            val startIcon = createRefFor("startIcon")
            val help = createRefFor("help")
            val tab = createRefFor("tab")
            val field = createRefFor("textFiled")
            val content = createRefFor("content")
            // The top row ends where the field starts in the default mode, and where the content starts otherwise.
            val rowEnd = if (mode == HomeMode.Default) field else content
            constrain(startIcon, ConstraintLambda(rowEnd, mode, 0))
            constrain(tab, ConstraintLambda(rowEnd, mode, 1))
            constrain(help) {
                end.linkTo(tab.start, 6.dp)
                top.linkTo(tab.top)
                bottom.linkTo(tab.bottom)
                visibility = if (mode == HomeMode.Search) Side.SEARCH else Side.DEFAULT
            }
            constrain(field) {
                when (mode) {
                    HomeMode.Default -> {
                        top.linkTo(parent.top, 56.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
                    HomeMode.Search -> {
                        top.linkTo(parent.top, 6.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
                    HomeMode.Web -> {
                        top.linkTo(parent.top, 6.dp)
                        start.linkTo(startIcon.end, 6.dp)
                        end.linkTo(help.start, 6.dp)
                    }
                }
                width = Dimension.fillToConstraints
                height = Dimension.value(44.dp)
            }
            constrain(content) {
                top.linkTo(field.bottom, 6.dp)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }
    }
}
