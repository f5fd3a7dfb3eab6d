// Stand-in for fragmentviewbindingdelegate-kt (com.zhuinden), written from the app's calls.
package com.zhuinden.fragmentviewbindingdelegatekt

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A binding of the fragment's current view, bound again whenever the fragment gets a new view. */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            val current = binding
            // The library clears the binding when the view is destroyed; this stub compares roots
            // instead.
            if (current != null && current.root === view) return current
            return factory(view).also { binding = it }
        }
    }
