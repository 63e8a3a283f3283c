@file:Suppress("unused")
package app.compose


/** Readable invented names for androidx.compose.runtime types. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
typealias ComposeLambda = Function2<androidx.compose.runtime.Composer, Int, Unit>

/** SheetState: the app's NavHostController (the values it names are navigation controllers). */
typealias SheetState = androidx.navigation.NavHostController
