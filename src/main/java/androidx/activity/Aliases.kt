/** AndroidX Activity classes under the names R8 gave them. */
package androidx.activity

typealias x_2 = OnBackPressedCallback
