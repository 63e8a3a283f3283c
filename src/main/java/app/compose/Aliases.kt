package app.compose

/** SheetState: the app's NavHostController (the values it names are navigation controllers). */
typealias SheetState = androidx.navigation.NavHostController
