/*
 * Declares a fragment subclass that adds nothing to the base Fragment.
 */
package com.zenvara.storyview.fragment

import androidx.fragment.app.Fragment

class StatusImageFragment : Fragment()
