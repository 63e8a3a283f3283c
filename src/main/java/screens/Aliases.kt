/** The app's own classes under the other names files importing `screens` use. */
package screens

/** A bottom-bar destination (LambdaAdapter kind 9 navigates to its route). */
typealias TabItem = app.main.Tab
