// androidx.appcompat 1.3.1 (appcompat): androidx.appcompat.view.ContextThemeWrapper
package b.a.n

typealias d_2 = androidx.appcompat.view.ContextThemeWrapper
