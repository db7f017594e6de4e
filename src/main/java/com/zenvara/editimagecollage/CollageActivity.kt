/*
 * Builds a photo collage screen: it keeps only the templates whose slot count equals the
 * IMAGES_SIZE extra, fills their slots with the SELECTED_IMAGES paths, and shows the chosen
 * template as a FramePhotoLayout sized to a square or golden ratio inside rlContainer. Two
 * seekbars set the spacing and corner radius in pixels, and these values survive activity
 * recreation. onCreate picks the first template, and a one-shot global layout listener then calls
 * buildLayout once the container has a real size. The Next button renders the container to a JPEG
 * in the private file IMG_COLLAGE, then starts EditActivity and finishes.
 */
package com.zenvara.editimagecollage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.zenvara.R
import com.zenvara.activity.EditActivity
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityCollageBinding
import com.zenvara.editimagecollage.adapter.FrameAdapter
import com.zenvara.editimagecollage.frame.FramePhotoLayout
import com.zenvara.editimagecollage.frameimages.FrameImageUtils
import com.zenvara.editimagecollage.model.TemplateItem
import com.zenvara.editimagecollage.utils.CollageUtils
import com.zenvara.editimagecollage.utils.PhotoView
import com.zenvara.util.Utils
import com.gerardbradshaw.colorpickerlibrary.views.AbstractColorPickerView
import java.io.ByteArrayOutputStream
import kotlin.math.min

/**
 * The activity passes itself as the tab click handler, the color picker listener and the adapter's
 * frame callback.
 */
class CollageActivity : BaseActivity(), View.OnClickListener, AbstractColorPickerView.ColorChangedListener,
    FrameAdapter.OnFrameClickListener {
    /**
     * mLayoutRatio is never reassigned in this class, so buildLayout always takes the square
     * branch.
     */
    private val RATIO_SQUARE = 0
    private val RATIO_GOLDEN = 2
    /**
     * Read from the IMAGES_SIZE extra. Zero keeps every template, and any other value keeps only
     * templates with exactly that many slots.
     */
    private var mImageInTemplateCount = 0

    private lateinit var mPhotoView: PhotoView

    private var mFramePhotoLayout: FramePhotoLayout? = null

    /**
     * DEFAULT_SPACE, MAX_SPACE and MAX_CORNER are pixel values filled in onCreate. The *_PROGRESS
     * constants are the seekbar ranges they map onto. For example, space progress 150 gives 30dp *
     * 150 / 300 = 15dp.
     */
    private var DEFAULT_SPACE = 0f
    private val MAX_SPACE_PROGRESS = 300f
    private var MAX_SPACE = 0f
    private var MAX_CORNER = 0f
    private val MAX_CORNER_PROGRESS = 200f

    /**
     * At construction DEFAULT_SPACE is still 0, so onCreate assigns mSpace again after the dp
     * conversion.
     */
    private var mSpace = DEFAULT_SPACE
    private var mCorner = 0f

    private var mBackgroundImage: Bitmap? = null
    private lateinit var binding: ActivityCollageBinding
    private lateinit var frameAdapter: FrameAdapter
    private var mBackgroundColor = Color.WHITE
    private var mLayoutRatio = RATIO_SQUARE
    /**
     * Passed to FramePhotoLayout.build and to PhotoView.getImage when the output is rendered.
     */
    private var mOutputScale = 1.0f

    private var mTemplateItemList: ArrayList<TemplateItem> = ArrayList<TemplateItem>()
    private var mSelectedTemplateItem: TemplateItem? = null

    /**
     * Remembers image paths by slot index across template switches, so photos carry over to the
     * next template.
     */
    private val mSelectedPhotoPaths: MutableList<String> = ArrayList<String>()

    /**
     * Held only until the first buildLayout restores the frame state. It is then cleared so later
     * rebuilds start fresh.
     */
    private var mSavedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.turnOffTakingSS(this)


        // The dp values are converted first so that restored values on the following lines replace
        // the defaults, not the other way round.
        DEFAULT_SPACE = CollageUtils.pxFromDp(2f)
        MAX_SPACE = CollageUtils.pxFromDp(30f)
        MAX_CORNER = CollageUtils.pxFromDp(60f)
        mSpace = DEFAULT_SPACE

        if (savedInstanceState != null) {
            mSpace = savedInstanceState.getFloat("mSpace")
            mCorner = savedInstanceState.getFloat("mCorner")
            mSavedInstanceState = savedInstanceState
        }
        mImageInTemplateCount = intent.getIntExtra("IMAGES_SIZE", 0)
        val lstCount = intent.getStringArrayListExtra("SELECTED_IMAGES")
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tabLayout.setOnClickListener(this)
        binding.tabBorder.setOnClickListener(this)
        binding.seekbarSpace.setOnSeekBarChangeListener(SpaceListener())
        binding.seekbarCorner.setOnSeekBarChangeListener(CornerListener())
        // Created once. buildLayout re-adds it on top of the frame for every template.
        mPhotoView = PhotoView(this)
        // Width and height are zero until the first layout pass, so building waits for this
        // callback. It removes itself so the layout is built only once. By then onCreate has
        // already set mSelectedTemplateItem.
        binding.rlContainer.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // buildLayout recomputes this from the ratio-fitted size, so this value is
                    // replaced right away.
                    mOutputScale = CollageUtils.calculateOutputScaleFactor(binding.rlContainer.width, binding.rlContainer.height)
                    buildLayout(mSelectedTemplateItem!!)
                    binding.rlContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
        binding.colorPickerView.setOnColorSelectedListener(this)
        // Must run before the adapter is created, because loadFrameImages swaps mTemplateItemList
        // for a new list that the adapter then holds.
        loadFrameImages()
        frameAdapter = FrameAdapter(this, mTemplateItemList, this)
        binding.rvCollages.adapter = frameAdapter
        // If no template has exactly IMAGES_SIZE slots, the list is empty and get(0) throws.
        mSelectedTemplateItem = mTemplateItemList.get(0)
        mSelectedTemplateItem!!.selected = true
        if (lstCount != null) {
            var size = lstCount.size
            // Extra paths are dropped. For example, 5 paths and a 3-slot template fill only slots
            // 0 to 2.
            size = min(size, mSelectedTemplateItem!!.photoItemList.size)
            for (i in 0..<size) {
                (mSelectedTemplateItem!!.photoItemList.get(i)).imagePath = lstCount.get(i)
            }
        }
        binding.imgNext.setOnClickListener(this)
    }

    private fun loadFrameImages() {
        val allFrameImages: MutableList<TemplateItem> = ArrayList()
        allFrameImages.addAll(FrameImageUtils.loadFrameImages(this))
        mTemplateItemList = ArrayList<TemplateItem>()
        if (mImageInTemplateCount > 0) {
            for (item in allFrameImages) {
                if (item.photoItemList.size == mImageInTemplateCount) mTemplateItemList.add(
                    item
                )
            }
        } else {
            mTemplateItemList.addAll(allFrameImages)
        }
    }

    /**
     * Copies the current template's non-empty slot paths into mSelectedPhotoPaths by index. It
     * then fills only the empty slots of the new template. For example, an old template holding A
     * and B, followed by an empty 3-slot template, gives A, B and an empty third slot. Slots that
     * already hold a path keep it.
     */
    override fun onFrameClick(templateItem: TemplateItem) {
        mSelectedTemplateItem!!.selected = false

        for (i in 0..<mSelectedTemplateItem!!.photoItemList.size) {
            val item = mSelectedTemplateItem!!.photoItemList.get(i)
            val havePhoto = !item.imagePath.isNullOrEmpty()
            if (havePhoto) {
                if (i < mSelectedPhotoPaths.size) mSelectedPhotoPaths.set(
                    i,
                    item.imagePath!!
                )
                else mSelectedPhotoPaths.add(item.imagePath!!)
            }
        }

        val size = min(mSelectedPhotoPaths.size, templateItem.photoItemList.size)
        for (i in 0..<size) {
            val item = templateItem.photoItemList.get(i)
            if (item.imagePath.isNullOrEmpty()) {
                item.imagePath = mSelectedPhotoPaths.get(i)
            }
        }
        mSelectedTemplateItem = templateItem
        mSelectedTemplateItem!!.selected = true
        // Redraws every item so the old selection flag clears and the new one shows.
        frameAdapter.notifyDataSetChanged()
        buildLayout(templateItem)
    }

    /**
     * The two tab branches swap background, text color and visibility between the frames panel and
     * the border panel.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_layout -> {
                binding.tabLayout.setBackgroundResource(R.drawable.bg_border_tabs_dark)
                binding.tabBorder.setBackgroundResource(R.drawable.bg_border_tabs_light)
                binding.tvLayout.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvBorder.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.layFrames.setVisibility(View.VISIBLE)
                binding.layBorder.visibility = View.GONE
            }

            R.id.tab_border -> {
                binding.tabLayout.setBackgroundResource(R.drawable.bg_border_tabs_light)
                binding.tabBorder.setBackgroundResource(R.drawable.bg_border_tabs_dark)
                binding.tvLayout.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.tvBorder.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.layFrames.visibility = View.GONE
                binding.layBorder.visibility = View.VISIBLE
            }

            // If rendering or writing fails, the dialog is hidden and the user stays on this
            // screen. Only success opens EditActivity and closes this one.
            R.id.imgNext -> {
                try {
                    createOutputImage()
                } catch (e: Exception) {
                    hideProgressDialog()
                    return
                }
                hideProgressDialog()
                val intent = Intent(this@CollageActivity, EditActivity::class.java)
                intent.putExtra("ACTIVITY_POSITION", 2)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The frame layout writes its own state into the same bundle. buildLayout reads it back
     * through mSavedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mSpace", mSpace)
        outState.putFloat("mCorner", mCorner)
        if (mFramePhotoLayout != null) {
            mFramePhotoLayout!!.saveInstanceState(outState)
        }
    }


    /**
     * Trims the container size to the ratio, then builds the frame at that size. In the golden
     * branch, 1080x1920 becomes 1080x1747, because 1.618 * 1080 = 1747 < 1920. 1080x1500 becomes
     * 927x1500, because 1.618 * 1080 >= 1500 and 1500 / 1.618 = 927.
     */
    private fun buildLayout(photoItemList: TemplateItem) {
        mFramePhotoLayout = FramePhotoLayout(this, photoItemList.photoItemList)

        // fit the layout to the selected ratio before calculating the output scale
        var layoutWidth = binding.rlContainer.width
        var layoutHeight = binding.rlContainer.height
        // Square takes the smaller side, so 1080x1920 becomes 1080x1080.
        if (mLayoutRatio == RATIO_SQUARE) {
            if (layoutWidth > layoutHeight) {
                layoutWidth = layoutHeight
            } else {
                layoutHeight = layoutWidth
            }
        } else if (mLayoutRatio == RATIO_GOLDEN) {
            if (layoutWidth <= layoutHeight) {
                if ((1.61803398875 * layoutWidth >= layoutHeight)) {
                    layoutWidth = (layoutHeight / 1.61803398875).toInt()
                } else {
                    layoutHeight = (1.61803398875 * layoutWidth).toInt()
                }
            } else if (layoutHeight <= layoutWidth) {
                if ((1.61803398875 * layoutHeight >= layoutWidth)) {
                    layoutHeight = (layoutWidth / 1.61803398875).toInt()
                } else {
                    layoutWidth = (1.61803398875 * layoutHeight).toInt()
                }
            }
        }

        mOutputScale = CollageUtils.calculateOutputScaleFactor(layoutWidth, layoutHeight)
        mFramePhotoLayout!!.build(layoutWidth, layoutHeight, mOutputScale, mSpace, mCorner)
        // Restored after build so that the saved state is applied to the newly created slot views.
        if (mSavedInstanceState != null) {
            mFramePhotoLayout!!.restoreInstanceState(mSavedInstanceState!!)
            mSavedInstanceState = null
        }

        val lpLayout = RelativeLayout.LayoutParams(layoutWidth, layoutHeight)
        lpLayout.addRule(RelativeLayout.CENTER_IN_PARENT)

        // The background, the frame and mPhotoView are stacked in that order, with the same
        // centered size, so the photo view draws on top.
        binding.rlContainer.removeAllViews()
        binding.rlContainer.removeView(binding.imgBackground)
        binding.rlContainer.addView(binding.imgBackground, lpLayout)
        binding.rlContainer.addView(mFramePhotoLayout, lpLayout)
        binding.rlContainer.removeView(mPhotoView)
        binding.rlContainer.addView(mPhotoView, lpLayout)
        // Moves the seekbars to match the current values. This triggers onProgressChanged, which
        // sends the same values back through setSpace. The default 2dp space gives progress 300 *
        // 2 / 30 = 20.
        binding.seekbarSpace.setProgress((MAX_SPACE_PROGRESS * mSpace / MAX_SPACE).toInt())
        binding.seekbarCorner.setProgress((MAX_CORNER_PROGRESS * mCorner / MAX_CORNER).toInt())
    }

    inner class SpaceListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // This is the inverse of the mapping in buildLayout. Integer progress rounds the
            // result to steps of MAX_SPACE / 300.
            mSpace = MAX_SPACE * seekBar.progress / MAX_SPACE_PROGRESS
            if (mFramePhotoLayout != null) mFramePhotoLayout!!.setSpace(mSpace, mCorner)
        }
    }

    inner class CornerListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            mCorner = MAX_CORNER * seekBar.progress / MAX_CORNER_PROGRESS
            // Both listeners pass space and corner together, because setSpace takes both values.
            if (mFramePhotoLayout != null) mFramePhotoLayout!!.setSpace(mSpace, mCorner)
        }
    }


    override fun onColorChanged(color: Int) {
        // The container is what drawToBitmap captures, so this color appears in the saved image.
        binding.rlContainer.setBackgroundColor(color)
    }


    /**
     * Draws layers in order onto one bitmap the size of the container: background image or color,
     * then the rendered container, then the PhotoView image. The result is saved as JPEG. Any
     * exception is logged and rethrown so that onClick can abort the navigation.
     */
    private fun createOutputImage() {
        showProgressDialog("Please wait...")
        try {
            // drawToBitmap throws if the container has not been laid out yet.
            val viewBitmap = binding.rlContainer.drawToBitmap(Bitmap.Config.ARGB_8888)
            val outputBitmap = Bitmap.createBitmap(
                viewBitmap.width,
                viewBitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(outputBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // A background image is stretched over the whole output by mapping its full rect onto
            // the output rect. A missing or recycled image falls back to mBackgroundColor.
            if (mBackgroundImage != null) {
                if (!mBackgroundImage!!.isRecycled) {
                    val srcRect = Rect(
                        0, 0, mBackgroundImage!!.width,
                        mBackgroundImage!!.height
                    )
                    val destRect = Rect(
                        0, 0, outputBitmap.width,
                        outputBitmap.height
                    )
                    canvas.drawBitmap(mBackgroundImage!!, srcRect, destRect, paint)
                } else {
                    canvas.drawColor(mBackgroundColor)
                }
            } else {
                canvas.drawColor(mBackgroundColor)
            }

            // draw view bitmap
            canvas.drawBitmap(viewBitmap, 0f, 0f, paint)
            // Recycled right after drawing to free its pixels before the next bitmap is allocated.
            viewBitmap.recycle()

            // draw photo bitmap
            val photoBitmap = mPhotoView.getImage(mOutputScale)!!
            canvas.drawBitmap(photoBitmap, 0f, 0f, paint)
            photoBitmap.recycle()
            try {
                val bos = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG setting. The whole file is built in memory
                // before it is written.
                outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                // MODE_PRIVATE replaces any earlier IMG_COLLAGE file. Write failures are printed
                // and passed on to the caller.
                val out = openFileOutput("IMG_COLLAGE", MODE_PRIVATE)
                out.write(bos.toByteArray())
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            // Only asks the VM to collect garbage after the large bitmaps are dropped.
            System.gc()
        } catch (e: Exception) {
            Log.e("#####", "createOutputImage: " + e.message)
            throw e
        }
    }
}
