/** View-binding names under the databinding package: the same classes as app.databinding. */
package databinding

/** The player layout's binding (res/layout/player.xml). */
typealias PlayerBinding = app.databinding.PlayerBinding
