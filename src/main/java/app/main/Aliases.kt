package app.main

// The bottom-bar tab under the other names its callers use.
typealias NavItem = Tab
typealias BottomNavItem = Tab
typealias MainEntry = Tab
