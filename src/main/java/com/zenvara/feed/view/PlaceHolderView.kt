/*
 * A plain view that, when built from another view and enabled, draws that view's current content
 * onto its own canvas, and otherwise draws as an ordinary View.
 */
package com.zenvara.feed.view

import android.content.Context
import android.graphics.Canvas
import android.view.View

 class PlaceHolderView : View {
     private var view: View? = null

     constructor(context: Context) : super(context)
     constructor(view: View) : this(view.context) {
         this.view = view
     }

     override fun onDraw(canvas: Canvas) {
         val view = view
         if (view != null && isEnabled) {
             view.draw(canvas)
         } else {
             super.onDraw(canvas)
         }
     }
 }
