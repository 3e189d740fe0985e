// androidx.appcompat 1.3.1 (appcompat): shrunk names in androidx.appcompat.app
package androidx.appcompat.app

typealias e_2 = AppCompatActivity
typealias j = AppCompatDialogFragment
