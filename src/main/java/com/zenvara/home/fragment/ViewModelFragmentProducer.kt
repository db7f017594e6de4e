/*
 * Function0 that returns the fragment it was built with.
 */
package com.zenvara.home.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
