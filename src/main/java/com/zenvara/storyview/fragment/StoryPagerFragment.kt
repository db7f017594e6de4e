/*
 * Declares another fragment subclass with no members of its own.
 */
package com.zenvara.storyview.fragment

import androidx.fragment.app.Fragment

class StoryPagerFragment : Fragment()
