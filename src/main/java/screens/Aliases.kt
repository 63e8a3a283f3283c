package screens

// The bottom-bar tab, as the tab-click handler names it.
typealias TabItem = app.main.Tab
