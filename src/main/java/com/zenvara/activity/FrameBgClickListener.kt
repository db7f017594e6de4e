/*
 * Records the tapped frame background and its position on the activity, then asks the activity to
 * set that frame's image URL.
 */
package com.zenvara.activity

import com.zenvara.adapters.FrameBGAdapter
import com.zenvara.model.DataFrameBGModel

/*----------Frames Interface----------*/
class FrameBgClickListener(private val activity: EditActivity) : FrameBGAdapter.FrameBGClick {
    override fun onFrameBGClick(position: Int, frameModel: DataFrameBGModel) {

        activity.clickedFrameModel = frameModel
        activity.clickedFramePosition = position

        // Position 0 passes an empty string instead of a URL built from the media host.
        activity.setFrames(if (position == 0) "" else "https://media-host.example" + frameModel.tImageUrl)
    }
}
