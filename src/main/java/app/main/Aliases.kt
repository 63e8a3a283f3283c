/** The app's own classes under the other names this package's files use. */
package app.main

/** A bottom-bar destination as the bar's item composables take it. */
typealias NavItem = Tab

/** A bottom-bar destination as the bar and its badges take it. */
typealias BottomNavItem = Tab
