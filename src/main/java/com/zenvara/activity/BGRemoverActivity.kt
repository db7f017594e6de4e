/*
 * Lets the user cut the background out of the sticker bitmap taken from EditActivity by erasing,
 * restoring, auto flood fill, color replacement and lasso, then hands the result back through a
 * companion bitmap. Touches on the image view are mapped from screen to bitmap coordinates through
 * the view's zoom and translation and drawn live onto bitmapMaster through canvasMaster. On
 * release each action becomes one entry in the parallel lists paths, brushSizes, erasing and
 * targetPointsArray. Undo and redo move entries between those lists and their redo twins, and
 * updateCanvas rebuilds bitmapMaster by replaying every entry over lastEditedBitmap. setBitmap
 * must run before any touch, since the drawing code dereferences canvasMaster and bitmapMaster
 * with !!.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityBgRemoverBinding

import java.util.ArrayList
import java.util.LinkedList
import java.util.Vector

class BGRemoverActivity : BaseActivity(){

    /**
     * When true, touches go straight to the image view for zoom and pan; zoomWork sets it and
     * every drawing tool clears it.
     */
    private var isPanning: Boolean = false
    private var whiteColor: Int = 0
    private var accentColor: Int = 0
    /**
     * Touch state: 0 idle, 1 a one-finger stroke in progress, 5 a multi-finger gesture handed to
     * the image view; undo, redo, save and fit-screen act only while it is 0.
     */
    private var MODE: Int = 0
    /**
     * Maximum number of history entries; addDrawingPathToArrayList folds the oldest into
     * lastEditedBitmap once this many exist.
     */
    private val UNDO_LIMIT: Int = 10
    /**
     * Set by lineToPoint when a stroke point lands inside the bitmap; strokes that stay outside
     * are not recorded.
     */
    private var isTouchOnBitmap: Boolean = false
    /**
     * Active tool as this file tests it: 1 erase, 2 restore, 3 replace color, 4 auto flood fill, 7
     * lasso.
     */
    private var DRAWING_MODE: Int = 1
    /**
     * True after an auto or replace tap changed pixels; the tolerance seek bar re-applies that
     * action only while it is true.
     */
    var isBitmapUpdated: Boolean = false
    /**
     * Brush diameter in screen pixels; the width seek bar sets it to progress + 20.
     */
    private var BRUSH_SIZE: Float = 70f
    /**
     * Brush width in bitmap pixels, fixed at stroke start as BRUSH_SIZE divided by zoom, e.g. 70
     * at zoom 2 gives 35.
     */
    private var UPDATED_BRUSH_SIZE: Int = 0
    /**
     * Vertical screen distance subtracted from the finger's y before mapping, so brush strokes
     * land above the finger.
     */
    private var OFFSET: Int = 250
    /**
     * Stroke in progress, in bitmap coordinates; handed to paths when recorded and replaced by a
     * new Path.
     */
    private var drawingPath = Path()
    /**
     * Draws into bitmapMaster; recreated by setBitmap.
     */
    var canvasMaster: Canvas? = null
    /**
     * The displayed, edited bitmap; updateCanvas rebuilds it from lastEditedBitmap plus history.
     */
    private var bitmapMaster: Bitmap? = null
    /**
     * Base the history is replayed on: starts as a mutable copy of originalBitmap and absorbs
     * entries dropped by the undo limit.
     */
    var lastEditedBitmap: Bitmap? = null
    /**
     * Untouched source: restore strokes paint from it through a shader, and undoForThresholdChange
     * copies pixels back from it.
     */
    var originalBitmap: Bitmap? = null

    /**
     * Pixels cleared by the current auto or replace action; moved into targetPointsArray when the
     * action is recorded.
     */
    private var targetPoints = Vector<Point>()
    /**
     * One vector per history entry, empty for brush and lasso entries; kept index-aligned with
     * paths, brushSizes and erasing.
     */
    private val targetPointsArray = ArrayList<Vector<Point>>()
    private val redoTargetPointsArray = ArrayList<Vector<Point>>()

    /**
     * Stroke of each history entry; index i here matches index i in brushSizes, erasing and
     * targetPointsArray.
     */
    private val paths = ArrayList<Path>()
    private var brushSizes = Vector<Int>()
    /**
     * Action code per entry as updateCanvas replays it: 1 erase, 2 restore, 6 cleared pixels from
     * auto or replace, 7 lasso.
     */
    private var erasing = Vector<Int>()

    /**
     * Redo lists mirror the four history lists; only undoWork fills them and any new action clears
     * them.
     */
    private val redoPaths = ArrayList<Path>()
    private var redoBrushSizes = Vector<Int>()
    private var redoErasing = Vector<Int>()

    /**
     * Chooses blur radius 10 instead of 1 for the mask filter on strokes drawn live and on replay.
     */
    private var softEdge = false

    /**
     * Display size, used to center the brush preview when the screen opens.
     */
    private var mainViewSize = Point()

    /**
     * Position of the latest move event in screen pixels.
     */
    private var currentx = 0f
    private var currenty = 0f

    /**
     * Largest per-channel RGB difference compareColor accepts; an auto tap resets it to 25.
     */
    private var TOLERANCE = 50
    /**
     * When true, the posted flood fill first reverts the previous auto entry, so a tolerance
     * change replaces that entry instead of stacking another.
     */
    private var isAsyncExecuteForThresholdChange = false

    /**
     * Move events counted in the current stroke up to the limit; a second finger before the limit
     * cancels the stroke and starts a pinch, after it the stroke keeps drawing.
     */
    private var INITIAL_DRAWING_COUNT = 0
    private var INITIAL_DRAWING_COUNT_LIMIT = 20
    private var IS_MULTIPLE_TOUCH_ERASING = false

    /**
     * Upward shift for auto and replace taps, set in setUiSize; brush strokes use OFFSET instead.
     */
    private var TARGET_OFFSET: Float = 0f
    /**
     * Bitmap pixel of the last auto or replace tap, reused when the tolerance changes.
     */
    private var targetValueX = 0
    private var targetValueY: Int = 0

    /**
     * Bitmap coordinates where the current lasso stroke began.
     */
    private var lassoStartX = 0
    private var lassoStartY = 0

    lateinit var binding: ActivityBgRemoverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgRemoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * Gathers state, sizes and listeners in an order the later calls depend on: setUiSize fills
     * mainViewSize before updateBrush reads it, and setBitmap creates the bitmaps the touch
     * listener uses.
     */
    private fun initViews() {
        // setBitmap dereferences this with !!, so the screen needs a selected sticker that has a
        // bitmap.
        originalBitmap = EditActivity.currentSelectedSticker?.mBitmap
        targetPoints = Vector<Point>()
        drawingPath = Path()

         whiteColor = ContextCompat.getColor(this, R.color.white)
         accentColor = ContextCompat.getColor(this, R.color.colorAccent)
        setUiSize()
        initListeners()
        // Besides loading the bitmaps, this clears history and selects the eraser through
        // eraseWork.
        setBitmap()
        // The brush preview starts at the center of the display.
        updateBrush((mainViewSize.x / 2).toFloat(), (mainViewSize.y / 2).toFloat())
        binding.drawingImageView.setOnTouchListener(MainTouchListener())
        binding.widthSeekBar.setOnSeekBarChangeListener(BrushSizeChangeListener())
        binding.offsetSeekBar.setOnSeekBarChangeListener(OffsetChangeListener())
        binding.thresholdSeekBar.setOnSeekBarChangeListener(ToleranceSeekbarListener())
    }

    private fun initListeners() {


        // After confirmation, clears history and reloads from originalBitmap, which also drops
        // changes folded into lastEditedBitmap.
        binding.layReset.setOnClickListener {
            val message = resources.getString(R.string.warning_reset)
            val proceedText = resources.getString(R.string.proceed)
            val cancelText = resources.getString(R.string.cancel)

            showCommonDialog(true, message, proceedText, cancelText,
                {
                    resetPathArrays()
                    setBitmap()
                },
                {
                })
        }

        binding.layUndo.setOnClickListener {
            undoWork()
        }

        binding.layRedo.setOnClickListener {
            redoWork()
        }

        // Fit-screen acts only when no touch gesture is active.
        binding.layFitScreen.setOnClickListener {
            if (MODE == 0) {
                binding.drawingImageView.resetZoom()
            }
        }

        binding.laySave.setOnClickListener {
             saveWork()
        }

        binding.layEraser.setOnClickListener {
             eraseWork()
        }

        binding.layAuto.setOnClickListener {
           autoWork()
        }

        binding.layLasso.setOnClickListener {
           lassoWork()
        }

        binding.layRestore.setOnClickListener {
           restoreWork()
        }

        binding.layZoom.setOnClickListener {
            zoomWork()
        }

        // The flag is read each time a paint is built, so toggling it also changes existing
        // strokes at the next rebuild; dimmed to 0.55 alpha when off.
        binding.laySoftEdge.setOnClickListener {
            if (softEdge) {
                softEdge = false
                binding.imgSoftEdge.setAlpha(0.55f)
                binding.tvSoftEdge.setAlpha(0.55f)
            } else {
                softEdge = true
                binding.imgSoftEdge.setAlpha(1f)
                binding.tvSoftEdge.setAlpha(1f)
            }
        }

        // Shows the pattern picker in place of the width and threshold controls.
        binding.layBGs.setOnClickListener {
            binding.widthContainer.visibility = View.INVISIBLE
            binding.thresholdContainer.visibility = View.INVISIBLE
            binding.layBGContainer.visibility = View.VISIBLE
        }

        // Each pattern button sets the drawable drawn behind the image view container.
        binding.imgBG1.setOnClickListener {
            binding.imageViewContainer.setBackgroundResource(R.drawable.pattern_1)
        }

        binding.imgBG2.setOnClickListener {
            binding.imageViewContainer.setBackgroundResource(R.drawable.pattern_2)
        }

        binding.imgBG3.setOnClickListener {
            binding.imageViewContainer.setBackgroundResource(R.drawable.pattern_3)
        }

        binding.imgBG4.setOnClickListener {
            binding.imageViewContainer.setBackgroundResource(R.drawable.pattern_4)
        }

        binding.imgBG5.setOnClickListener {
            binding.imageViewContainer.setBackgroundResource(R.drawable.pattern_5)
        }

    }

    /**
     * Rebuilds editing state from originalBitmap: a fresh mutable base, a blank bitmapMaster of
     * the same size with the base drawn on it, empty history and the eraser tool.
     */
    private fun setBitmap() {
        canvasMaster = null

        // A mutable ARGB_8888 copy, so undo-limit folding can draw into it without touching
        // originalBitmap.
        lastEditedBitmap = originalBitmap!!.copy(Bitmap.Config.ARGB_8888, true)

        // Kept separate from lastEditedBitmap so updateCanvas can clear it and redraw from the
        // base.
        bitmapMaster = Bitmap.createBitmap(
            lastEditedBitmap!!.width,
            lastEditedBitmap!!.height,
            Bitmap.Config.ARGB_8888
        )
        canvasMaster = Canvas(bitmapMaster!!)
        canvasMaster!!.drawBitmap(lastEditedBitmap!!, 0f, 0f, null)
        binding.drawingImageView.setImageBitmap(bitmapMaster)

        resetPathArrays()
        eraseWork()
    }

    /**
     * Reads the display size and derives TARGET_OFFSET from screen density.
     */
    private fun setUiSize() {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        mainViewSize = size

        val density = resources.displayMetrics.density
        // Density is truncated to an integer before multiplying, e.g. density 2.75 gives 66 * 2 =
        // 132 pixels.
        TARGET_OFFSET = (66 * density.toInt()).toFloat()

        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
    }

    /**
     * Routes each event either to drawing, for one finger or a stroke past
     * INITIAL_DRAWING_COUNT_LIMIT, or to the image view's zoom and pan for anything else.
     */
    private inner class MainTouchListener() : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action

            if (!isPanning && (event.pointerCount == 1 || IS_MULTIPLE_TOUCH_ERASING)) {
                if (action.toLong() == MotionEvent.ACTION_DOWN.toLong()) {
                    // The down event is also passed to the image view so it sees the start of a
                    // pinch that may follow.
                    isTouchOnBitmap = false
                    binding.drawingImageView.onTouchEvent(event)
                    MODE = 1
                    INITIAL_DRAWING_COUNT = 0
                    IS_MULTIPLE_TOUCH_ERASING = false
                    // Erase, restore and lasso start a path on down; auto and replace act only on
                    // release.
                    if (DRAWING_MODE == 1 || DRAWING_MODE == 2 || DRAWING_MODE == 7) {
                        moveToPoint(event.x, event.y)
                    }
                    // The lasso outline is drawn on the overlay in screen coordinates, separate
                    // from drawingPath.
                    if (DRAWING_MODE == 7) {
                        binding.brushContainingView.resetLessoLineDrawingPath(event.x, event.y)
                    }
                    updateBrush(event.x, event.y)
                } else if (action.toLong() == MotionEvent.ACTION_MOVE.toLong()) {
                    if (MODE == 1) {
                        currentx = event.x
                        currenty = event.y
                        if (DRAWING_MODE == 7) {
                            binding.brushContainingView.addLineToLessoLineDrawingPath(
                                event.x,
                                event.y
                            )
                        }
                        updateBrush(currentx, currenty)
                        // Erase and restore draw on each move; lasso only grows the path and cuts
                        // on release.
                        if (DRAWING_MODE == 1 || DRAWING_MODE == 2 || DRAWING_MODE == 7) {
                            lineToPoint(bitmapMaster!!, currentx, currenty)
                            if (DRAWING_MODE != 7) {
                                drawOnTouchMove()
                            }
                        }
                    }
                } else if (action.toLong() == MotionEvent.ACTION_UP.toLong() ||
                    action.toLong() == MotionEvent.ACTION_POINTER_UP.toLong()
                ) {
                    if (MODE == 1) {
                        // Assigning progress fires ToleranceSeekbarListener when the value
                        // changes, so that listener's rules apply before the fill below.
                        if (DRAWING_MODE == 4) {          //Auto
                            TOLERANCE = 25
                            binding.thresholdSeekBar.progress = TOLERANCE
                            applyFloodFil(event.x, event.y)
                        } else if (DRAWING_MODE == 3) {   //replace
                            applyRePlaceColor(event.x, event.y)
                        } else if (DRAWING_MODE == 1 || DRAWING_MODE == 2 || DRAWING_MODE == 7 && INITIAL_DRAWING_COUNT > 0) {
                            if (DRAWING_MODE == 7) {
                                binding.brushContainingView.lessoLineDrawingPath.reset()
                                binding.brushContainingView.invalidate()
                                // The cut and the history entry happen only if some stroke point
                                // fell inside the bitmap.
                                if (isTouchOnBitmap) {
                                    applyLasso()
                                }
                            }
                            if (isTouchOnBitmap) {
                                addDrawingPathToArrayList()
                            }
                        }
                    }
                    // Per-stroke state resets on every lift so the next stroke starts clean.
                    IS_MULTIPLE_TOUCH_ERASING = false
                    INITIAL_DRAWING_COUNT = 0
                    MODE = 0
                }
            } else {
                if (INITIAL_DRAWING_COUNT > 0) {
                    if (DRAWING_MODE == 1 || DRAWING_MODE == 2) {
                        updateCanvas(false)
                        drawingPath.reset()
                    } else if (DRAWING_MODE == 7) {
                        binding.brushContainingView.lessoLineDrawingPath.reset()
                        binding.brushContainingView.invalidate()
                    }
                    INITIAL_DRAWING_COUNT = 0
                }
                binding.drawingImageView.onTouchEvent(event)
                MODE = 5
            }

            //Or Overall touch ends
            if (action.toLong() == MotionEvent.ACTION_UP.toLong() ||
                action.toLong() == MotionEvent.ACTION_POINTER_UP.toLong()
            ) {
                MODE = 0
            }
            // Every event is consumed.
            return true
        }
    }

    /**
     * Moves the newest entry of each of the four history lists onto the redo lists, then rebuilds;
     * e.g. with 3 entries, index 2 moves.
     */
    private fun undoWork() {
        if (MODE == 0) {
            isBitmapUpdated = false
            val size = paths.size
            if (size != 0) {
                // Removing the only remaining entry leaves nothing to undo.
                if (size == 1) {
                    activateDeactivateUndo(false)
                }

                redoTargetPointsArray.add(targetPointsArray.removeAt(size - 1))
                redoPaths.add(paths.removeAt(size - 1))
                redoErasing.add(erasing.removeAt(size - 1))
                redoBrushSizes.add(brushSizes.removeAt(size - 1))

                if (!binding.layRedo.isEnabled) {
                    activateDeactivateRedo(true)
                }
                // A full rebuild is needed because the undone stroke is already baked into
                // bitmapMaster's pixels.
                updateCanvas(false)
            }
        }
    }

    /**
     * Mirror of undoWork: takes the newest redo entry back into history and rebuilds.
     */
    private fun redoWork() {           //Will always be executed after undo process
        if (MODE == 0) {
            isBitmapUpdated = false
            val size = redoPaths.size
            if (size != 0) {
                if (size == 1) {
                    activateDeactivateRedo(false)
                }

                targetPointsArray.add(redoTargetPointsArray.removeAt(size - 1))
                paths.add(redoPaths.removeAt(size - 1))
                erasing.add(redoErasing.removeAt(size - 1))
                brushSizes.add(redoBrushSizes.removeAt(size - 1))

                if (!binding.layUndo.isEnabled) {
                    activateDeactivateUndo(true)
                }
                updateCanvas(false)
            }
        }
    }

    /**
     * Publishes bitmapMaster as finalErasedBitmap and finishes with RESULT_OK.
     */
    private fun saveWork() {
        if (MODE == 0) {
            binding.progressBar.visibility = View.VISIBLE
            finalErasedBitmap = null

            bitmapMaster!!.apply {

                // In restore mode bitmapMaster carries the green tint, so it is rebuilt without
                // the tint before copying, then the tinted view is redrawn.
                if (DRAWING_MODE == 2) {                //For restore Mode
                    updateCanvas(true)
                    // Mutable copy, independent of bitmapMaster.
                    finalErasedBitmap = copy(config, true) // Last erased Bitmap
                    val tempBitmap = copy(config, false) // updated Bitmap

                    canvasMaster!!.drawBitmap(
                        originalBitmap!!,
                        0f,
                        0f, null
                    ) // Draw Original Bitmap
                    // Alpha 150 green over the original, with the edited bitmap drawn on top,
                    // tints exactly the areas that have been removed.
                    canvasMaster!!.drawColor(Color.argb(150, 0, 255, 20))               // Fill Transparent Green Color
                    canvasMaster!!.drawBitmap(tempBitmap, 0f, 0f, null) // Draw updated Bitmap
                } else {
                    finalErasedBitmap = copy(config, true)
                }
            }
            binding.progressBar.visibility = View.GONE
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Switches to the eraser tool, its controls and highlight, and leaves pan mode.
     */
    private fun eraseWork(){
        binding.widthContainer.visibility = View.VISIBLE
        binding.thresholdContainer.visibility = View.INVISIBLE
        binding.layBGContainer.visibility = View.INVISIBLE
        // The mode changes before updateCanvas because updateCanvas adds the green tint only while
        // the mode is 2; leaving restore thus removes it.
        if (DRAWING_MODE == 2) {
            DRAWING_MODE = 1
            updateCanvas(false)
        }
        binding.drawingImageView.setPan(false)
        isPanning = false

        DRAWING_MODE = 1
        changeBackground(1)
        binding.brushContainingView.setMode(1)
        binding.brushContainingView.invalidate()
    }

    /**
     * Switches to auto fill; entering from another tool clears isBitmapUpdated so tolerance
     * changes do not re-fill an old target.
     */
    private fun autoWork() {
        if (DRAWING_MODE != 4) {
            isBitmapUpdated = false
        }
        binding.widthContainer.visibility = View.INVISIBLE
        binding.thresholdContainer.visibility = View.VISIBLE
        binding.layBGContainer.visibility = View.INVISIBLE
        // Same tint removal as in eraseWork when leaving restore.
        if (DRAWING_MODE == 2) {
            DRAWING_MODE = 4
            updateCanvas(false)
        }

        binding.brushContainingView.setMode(2)
        DRAWING_MODE = 4
        changeBackground(2)
        binding.drawingImageView.setPan(false)
        isPanning = false

        binding.brushContainingView.invalidate()
    }

    /**
     * Switches to lasso with the width controls; leaving restore removes the tint the same way.
     */
    private fun lassoWork(){
        binding.widthContainer.visibility = View.VISIBLE
        binding.thresholdContainer.visibility = View.INVISIBLE
        binding.layBGContainer.visibility = View.INVISIBLE
        if (DRAWING_MODE == 2) {
            DRAWING_MODE = 7
            updateCanvas(false)
        }
        binding.drawingImageView.setPan(false)
        isPanning = false

        DRAWING_MODE = 7
        changeBackground(3)
        binding.brushContainingView.setMode(3)
        binding.brushContainingView.invalidate()
    }

    /**
     * Enters restore mode; unless already in it, the current image is redrawn over the original
     * under a green tint so removed areas can be seen and brushed back.
     */
    private fun restoreWork() {
        if (DRAWING_MODE != 2 && originalBitmap != null) {
            var tempBitmap: Bitmap? = null
            bitmapMaster?.apply {
                // Snapshot of the edited image, drawn back on top of the tint.
                tempBitmap = copy(config, false)
            }

            if (canvasMaster != null) {
                canvasMaster!!.drawBitmap(originalBitmap!!, 0f, 0f, null)
            }
            if (canvasMaster != null) {
                canvasMaster!!.drawColor(Color.argb(150, 0, 255, 20))
            }
            if (canvasMaster != null) {
                canvasMaster!!.drawBitmap(tempBitmap!!, 0f, 0f, null)
            }
        }

        binding.widthContainer.visibility = View.VISIBLE
        binding.thresholdContainer.visibility = View.INVISIBLE
        binding.layBGContainer.visibility = View.INVISIBLE
        binding.drawingImageView.setPan(false)
        isPanning = false

        DRAWING_MODE = 2
        changeBackground(4)
        // The brush preview uses the same mode as the eraser.
        binding.brushContainingView.setMode(1)
        binding.brushContainingView.invalidate()
    }

    /**
     * Hands touches to the image view for pan and zoom and hides the brush preview.
     */
    private fun zoomWork() {
        binding.widthContainer.visibility = View.INVISIBLE
        binding.thresholdContainer.visibility = View.VISIBLE
        binding.layBGContainer.visibility = View.INVISIBLE
        binding.drawingImageView.setPan(true)
        isPanning = true

        changeBackground(5)
        binding.brushContainingView.setMode(0)
        binding.brushContainingView.invalidate()
    }

    /**
     * Enables or disables undo, dimming its icon and label to 0.55 alpha when off.
     */
    fun activateDeactivateUndo(isActive: Boolean) {
        binding.layUndo.isEnabled = isActive
        binding.imgUndo.alpha = if (isActive) 1f else 0.55f
        binding.tvUndo.alpha = if (isActive) 1f else 0.55f
    }

    fun activateDeactivateRedo(isActive: Boolean) {
        binding.layRedo.isEnabled = isActive
        binding.imgRedo.alpha = if (isActive) 1f else 0.55f
        binding.tvRedo.alpha = if (isActive) 1f else 0.55f
    }

    /**
     * Rebuilds bitmapMaster: clears it, draws lastEditedBitmap, then replays every history entry
     * in order, each acting on the result of the ones before. With isForSaveImage true the restore
     * tint and invalidate are skipped.
     */
    private fun updateCanvas(isForSaveImage: Boolean) {
        canvasMaster!!.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)
        canvasMaster!!.drawBitmap(lastEditedBitmap!!, 0f, 0f, null)

        val pathSize = paths.size
        for (i in 0 until pathSize) {
            val eachBrushWidth = brushSizes[i]
            val eachErasing = erasing[i]

            // A new paint per entry, with blur taken from the current softEdge.
            val paint = Paint()
            if (softEdge) {
                paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
            } else {
                paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
            }

            when (eachErasing) {
                1 -> {          //Erase Mode
                    paint.color = Color.TRANSPARENT
                    paint.style = Paint.Style.STROKE
                    paint.isAntiAlias = true
                    paint.strokeJoin = Paint.Join.ROUND
                    paint.strokeCap = Paint.Cap.ROUND
                    // SRC with a transparent color writes transparent pixels instead of blending,
                    // which is what erases.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    paint.strokeWidth = eachBrushWidth.toFloat()
                    canvasMaster!!.drawPath(paths[i], paint)
                }
                2 -> {        //Restore Mode
                    paint.strokeWidth = eachBrushWidth.toFloat()
                    paint.style = Paint.Style.STROKE
                    paint.isAntiAlias = true
                    paint.strokeJoin = Paint.Join.ROUND
                    paint.strokeCap = Paint.Cap.ROUND
                    // The shader samples originalBitmap at the same coordinates as the bitmap, so
                    // the stroke puts back the original pixels under it.
                    val myBitmapShader = BitmapShader(originalBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    paint.color = Color.WHITE
                    paint.shader = myBitmapShader
                    canvasMaster!!.drawPath(paths[i], paint)
                }
                // Auto and replace entries store the exact pixels they cleared; the path stored
                // with them is not used here.
                6 -> {           //Auto Mode
                    val allPointsOfColorReplace = targetPointsArray[i]
                    for (ij in allPointsOfColorReplace.indices) {
                        val point = allPointsOfColorReplace[ij]
                        bitmapMaster?.setPixel(point.x, point.y, Color.TRANSPARENT)
                    }
                }
                // The current result is copied, bitmapMaster cleared, the path filled with an
                // opaque default paint, and the copy drawn with SRC_IN so it survives only inside
                // the filled shape.
                7 -> {          //Lasso Mode: keep only the pixels inside the path
                    val lessBitmapTemp = bitmapMaster?.let { it.copy(it.config, true) }
                    if (lessBitmapTemp != null) {
                        val tempCanvas = Canvas(lessBitmapTemp)
                        tempCanvas.drawBitmap(bitmapMaster!!, 0f, 0f, null)
                        val lassoCanvas = Canvas(bitmapMaster!!)
                        lassoCanvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)
                        val lassoPaint = Paint()
                        lassoCanvas.drawPath(paths[i],lassoPaint)
                        lassoPaint.xfermode= PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        lassoCanvas.drawBitmap(lessBitmapTemp,0f,0f,lassoPaint)
                    }
                }
            }
        }

        if (!isForSaveImage) {
            // The on-screen restore view gets the green tint back over the rebuilt image.
            if (DRAWING_MODE == 2) {            //For restore Mode
                val tempBitmap: Bitmap? = bitmapMaster?.copy(bitmapMaster!!.config, false)
                canvasMaster!!.drawBitmap(originalBitmap!!, 0f, 0f, null)
                canvasMaster!!.drawColor(Color.argb(150, 0, 255, 20))
                if (tempBitmap != null) {
                    canvasMaster!!.drawBitmap(tempBitmap, 0f, 0f, null)
                }
            }
            binding.drawingImageView.invalidate() // Just draw updated Bitmap
        }
    }

    /**
     * Empties history and redo and disables both buttons; bitmaps are left as they are.
     */
    fun resetPathArrays() {
        activateDeactivateUndo(false)
        activateDeactivateRedo(false)

        targetPointsArray.clear()
        redoTargetPointsArray.clear()

        paths.clear()
        brushSizes.clear()
        erasing.clear()

        redoPaths.clear()
        redoBrushSizes.clear()
        redoErasing.clear()
    }

    /**
     * Zoom and translation of the image view, used in every screen-to-bitmap mapping: bitmapX =
     * (screenX - translationX) / zoom.
     */
    private fun getImageViewZoom(): Float {
        return binding.drawingImageView.currentZoom
    }
    private fun getImageViewTranslation(): PointF {
        return binding.drawingImageView.transForm
    }

    /**
     * Called when a new action begins, so redo cannot replay entries onto a history that has
     * changed.
     */
    private fun resetRedoPathArrays() {
        activateDeactivateRedo(false)
        redoTargetPointsArray.clear()
        redoPaths.clear()
        redoBrushSizes.clear()
        redoErasing.clear()
    }

    /**
     * Highlights the chosen tool in white and the rest in accent: 1 eraser, 2 auto, 3 lasso, 4
     * restore, 5 zoom, 6 backgrounds.
     */
    private fun changeBackground(clickedPos: Int) {
        when (clickedPos) {
            1 -> {
                binding.imgEraser.setColorFilter(whiteColor)
                binding.imgAuto.setColorFilter(accentColor)
                binding.imgLasso.setColorFilter(accentColor)
                binding.imgRestore.setColorFilter(accentColor)
                binding.imgZoom.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(accentColor)


                binding.tvEraser.setTextColor(whiteColor)
                binding.tvAuto.setTextColor(accentColor)
                binding.tvLasso.setTextColor(accentColor)
                binding.tvRestore.setTextColor(accentColor)
                binding.tvZoom.setTextColor(accentColor)
                binding.tvBGs.setTextColor(accentColor)
            }

            2 -> {
                binding.imgEraser.setColorFilter(accentColor)
                binding.imgAuto.setColorFilter(whiteColor)
                binding.imgLasso.setColorFilter(accentColor)
                binding.imgRestore.setColorFilter(accentColor)
                binding.imgZoom.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(accentColor)


                binding.tvEraser.setTextColor(accentColor)
                binding.tvAuto.setTextColor(whiteColor)
                binding.tvLasso.setTextColor(accentColor)
                binding.tvRestore.setTextColor(accentColor)
                binding.tvZoom.setTextColor(accentColor)
                binding.tvBGs.setTextColor(accentColor)
            }
            3 -> {
                binding.imgEraser.setColorFilter(accentColor)
                binding.imgAuto.setColorFilter(accentColor)
                binding.imgLasso.setColorFilter(whiteColor)
                binding.imgRestore.setColorFilter(accentColor)
                binding.imgZoom.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(accentColor)


                binding.tvEraser.setTextColor(accentColor)
                binding.tvAuto.setTextColor(accentColor)
                binding.tvLasso.setTextColor(whiteColor)
                binding.tvRestore.setTextColor(accentColor)
                binding.tvZoom.setTextColor(accentColor)
                binding.tvBGs.setTextColor(accentColor)
            }
            4 -> {
                binding.imgEraser.setColorFilter(accentColor)
                binding.imgAuto.setColorFilter(accentColor)
                binding.imgLasso.setColorFilter(accentColor)
                binding.imgRestore.setColorFilter(whiteColor)
                binding.imgZoom.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(accentColor)


                binding.tvEraser.setTextColor(accentColor)
                binding.tvAuto.setTextColor(accentColor)
                binding.tvLasso.setTextColor(accentColor)
                binding.tvRestore.setTextColor(whiteColor)
                binding.tvZoom.setTextColor(accentColor)
                binding.tvBGs.setTextColor(accentColor)
            }
            5 -> {
                binding.imgEraser.setColorFilter(accentColor)
                binding.imgAuto.setColorFilter(accentColor)
                binding.imgLasso.setColorFilter(accentColor)
                binding.imgRestore.setColorFilter(accentColor)
                binding.imgZoom.setColorFilter(whiteColor)
                binding.imgBGs.setColorFilter(accentColor)


                binding.tvEraser.setTextColor(accentColor)
                binding.tvAuto.setTextColor(accentColor)
                binding.tvLasso.setTextColor(accentColor)
                binding.tvRestore.setTextColor(accentColor)
                binding.tvZoom.setTextColor(whiteColor)
                binding.tvBGs.setTextColor(accentColor)
            }
            6 -> {
                binding.imgEraser.setColorFilter(accentColor)
                binding.imgAuto.setColorFilter(accentColor)
                binding.imgLasso.setColorFilter(accentColor)
                binding.imgRestore.setColorFilter(accentColor)
                binding.imgZoom.setColorFilter(accentColor)
                binding.imgBGs.setColorFilter(whiteColor)


                binding.tvEraser.setTextColor(accentColor)
                binding.tvAuto.setTextColor(accentColor)
                binding.tvLasso.setTextColor(accentColor)
                binding.tvRestore.setTextColor(accentColor)
                binding.tvZoom.setTextColor(accentColor)
                binding.tvBGs.setTextColor(whiteColor)

            }

        }

    }

    private inner class BrushSizeChangeListener() : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // e.g. progress 50 gives a 70 pixel brush; strokes already started keep their
            // UPDATED_BRUSH_SIZE.
            BRUSH_SIZE = progress + 20f
            updateBrushWidth()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    private inner class OffsetChangeListener() : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress maps directly to the finger-to-brush offset in screen pixels.
            OFFSET = progress
            updateBrushOffset()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    /**
     * Extends drawingPath to the touch mapped into bitmap coordinates. E.g. screen (500, 900),
     * OFFSET 250, translation (100, 50), zoom 2 gives ((500 - 100) / 2, (900 - 250 - 50) / 2) =
     * (200, 300). bm is used only for the on-bitmap check.
     */
    private fun lineToPoint(bm: Bitmap, startX: Float, startY: Float) {
        // After the limit of move events, the stroke keeps drawing even when more fingers touch.
        if (INITIAL_DRAWING_COUNT < INITIAL_DRAWING_COUNT_LIMIT) {
            INITIAL_DRAWING_COUNT++
            if (INITIAL_DRAWING_COUNT == INITIAL_DRAWING_COUNT_LIMIT) {
                IS_MULTIPLE_TOUCH_ERASING = true
            }
        }
        val scale = getImageViewZoom()
        val tempStartY = startY - OFFSET
        val pointF: PointF = getImageViewTranslation()
        val x = ((startX - pointF.x) / scale.toDouble()).toFloat().toInt()
        val y = ((tempStartY - pointF.y) / scale.toDouble()).toFloat().toInt()

        if (!isTouchOnBitmap && x > 0 && x < bm.width && y > 0 && y < bm.height) {
            isTouchOnBitmap = true
        }
        drawingPath.lineTo(x.toFloat(), y.toFloat())
    }

    /**
     * Starts a stroke at the mapped touch point with the same mapping as lineToPoint; starting new
     * work discards redo.
     */
    private fun moveToPoint(startX: Float, startY: Float) {
        val scale = getImageViewZoom()
        val tempStartY = startY - OFFSET
        if (redoPaths.size > 0) {
            resetRedoPathArrays()
        }
        val pointF: PointF = getImageViewTranslation()
        val x = ((startX - pointF.x) / scale.toDouble()).toFloat().toInt()
        val y = ((tempStartY - pointF.y) / scale.toDouble()).toFloat().toInt()

        drawingPath.moveTo(x.toFloat(), y.toFloat())
        if (DRAWING_MODE == 7) {
            lassoStartX = x
            lassoStartY = y
        }

        // Brush width is fixed in bitmap pixels for the whole stroke, so strokes look the same
        // width on screen at any zoom.
        UPDATED_BRUSH_SIZE = (BRUSH_SIZE / scale).toInt()
    }

    /**
     * Redraws the whole drawingPath on each move; callers reach it only in modes 1 and 2, and
     * repeating the stroke writes the same transparent or original pixels again.
     */
    private fun drawOnTouchMove() {

        val paint = Paint()
        if (softEdge) {
            paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
        } else {
            paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        }


        when (DRAWING_MODE) {
            1 -> {
                paint.strokeWidth = UPDATED_BRUSH_SIZE.toFloat()
                paint.color = Color.TRANSPARENT
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }
            2 -> {
                paint.strokeWidth = UPDATED_BRUSH_SIZE.toFloat()
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                val myBitmapShader = BitmapShader(originalBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                paint.color = Color.WHITE
                paint.shader = myBitmapShader
            }
        }
        canvasMaster!!.drawPath(drawingPath, paint)

       binding.drawingImageView.invalidate()

    }

    /**
     * Applies a finished lasso live: copies bitmapMaster, clears it, fills drawingPath as a mask
     * with the softEdge blur, then draws the copy with SRC_IN so only pixels inside the shape
     * remain.
     */
    private fun applyLasso() {

        val lessBitmapTemp = bitmapMaster!!.copy(bitmapMaster!!.config, true)
        val tempCanvas = Canvas(lessBitmapTemp)
        tempCanvas.drawBitmap(bitmapMaster!!, 0f, 0f, null)
        canvasMaster!!.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)

        val paint = Paint()
        if (softEdge) {
            paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
        } else {
            paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        }
        paint.isAntiAlias = true
        canvasMaster!!.drawPath(drawingPath,paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvasMaster!!.drawBitmap(lessBitmapTemp,0f,0f,paint)

         binding.drawingImageView.invalidate()
    }

    /**
     * Maps an auto tap with TARGET_OFFSET and, if it lands inside the bitmap, stores the target
     * and posts a flood fill as a new action.
     */
    private fun applyFloodFil(startX: Float,startY: Float) {
        isBitmapUpdated = false
        val scale = getImageViewZoom()
        val tempStartY = startY - TARGET_OFFSET
        val pointF: PointF = getImageViewTranslation()
        val x = ((startX - pointF.x) / scale.toDouble()).toFloat().toInt()
        val y = ((tempStartY - pointF.y) / scale.toDouble()).toFloat().toInt()
        if (x >= 0 && x < bitmapMaster!!.width && y >= 0 && y < bitmapMaster!!.height) {
            // Set before the fill; floodFill clears it again if the tapped pixel is already
            // transparent.
            isBitmapUpdated = true
            targetValueX = x
            targetValueY = y
            isAsyncExecuteForThresholdChange = false
            applyFloodFillWithProgressBar()
        }
    }

    /**
     * Clears every pixel in the whole bitmap within TOLERANCE of the tapped color, connected or
     * not; a tap on a transparent pixel does nothing.
     */
    private fun applyRePlaceColor(startx: Float,starty: Float) {
        isBitmapUpdated = false
        val scale = getImageViewZoom()
        val tempStartY = starty - TARGET_OFFSET
        val pointF: PointF = getImageViewTranslation()
        val x = ((startx - pointF.x) / scale.toDouble()).toFloat().toInt()
        val y = ((tempStartY - pointF.y) / scale.toDouble()).toFloat().toInt()
        if (x >= 0 && x < bitmapMaster!!.width && y >= 0 && y < bitmapMaster!!.height && bitmapMaster!!.getPixel(
                x,
                y
            ) != Color.TRANSPARENT
        ) {
            targetValueX = x
            targetValueY = y
            replaceColorOfBitmap(bitmapMaster!!, bitmapMaster!!.getPixel(x, y), Color.TRANSPARENT)
            // Recorded as history only when some pixel was cleared; new work discards redo first.
            if (targetPoints.size != 0) {
                isBitmapUpdated = true
                if (redoPaths.size > 0) {
                    resetRedoPathArrays()
                }
                addDrawingPathToArrayList()
            }
        }
    }

    /**
     * Appends one history entry for the current tool, then gives drawingPath and targetPoints new
     * objects so the stored ones are not changed later.
     */
    private fun addDrawingPathToArrayList() {
        // At the limit the oldest entry is baked into lastEditedBitmap before removal, so the
        // rebuilt image stays the same; e.g. adding an 11th entry folds entry 0 and keeps 10.
        if (paths.size >= UNDO_LIMIT) {                    //limit system added here
            updateLastEditedBitmapForUndoLimit()
            targetPointsArray.removeAt(0)
            paths.removeAt(0)
            erasing.removeAt(0)
            brushSizes.removeAt(0)
        }

        // The first entry makes undo available.
        if (paths.size == 0) {
            activateDeactivateUndo(true)
            activateDeactivateRedo(false)
        }

        when (DRAWING_MODE) {
            1 -> {
                erasing.add(1)
            }
            2 -> {
                erasing.add(2)
            }
            // Auto and replace share code 6 because both are replayed from their stored pixels.
            4, 3 -> {
                erasing.add(6)
            }
            7 -> {
                erasing.add(7)
            }
        }
        // A width is stored for every entry, even those that ignore it, to keep the lists aligned.
        brushSizes.add(UPDATED_BRUSH_SIZE)
        paths.add(drawingPath)
        drawingPath = Path()

        targetPointsArray.add(targetPoints)
        targetPoints = Vector<Point>()
    }

    private fun updateBrushWidth() {
        // The preview is given half the brush size, a radius.
        binding.brushContainingView.width = BRUSH_SIZE / 2f
        binding.brushContainingView.invalidate()
    }

    /**
     * Moves the preview's center by the change in offset, e.g. 250 to 300 shifts it 50 pixels
     * down, then stores the new offset.
     */
    private fun updateBrushOffset() {
        binding.brushContainingView.centery += OFFSET.toFloat() - binding.brushContainingView.offset
        binding.brushContainingView.offset = OFFSET.toFloat()
        binding.brushContainingView.invalidate()
    }

    /**
     * Applies history entry 0 permanently to lastEditedBitmap with the same rules updateCanvas
     * uses; it must run before entry 0 is removed from the lists.
     */
    private fun updateLastEditedBitmapForUndoLimit() {
        val canvasLastEditedBitmap = Canvas(lastEditedBitmap!!)

        val eachBrushWidth = brushSizes[0]
        val eachErasing = erasing[0]

        val paint = Paint()
        if (softEdge) {
            paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
        } else {
            paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        }

        when (eachErasing) {
            1 -> {          //Erase Mode
                paint.color = Color.TRANSPARENT
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                paint.strokeWidth = eachBrushWidth.toFloat()
                canvasLastEditedBitmap.drawPath(paths[0], paint)
            }
            2 -> {        //Restore Mode
                paint.strokeWidth = eachBrushWidth.toFloat()
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                val myBitmapShader = BitmapShader(originalBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                paint.color = Color.WHITE
                paint.shader = myBitmapShader
                canvasLastEditedBitmap.drawPath(paths[0], paint)
            }
            6 -> {           //Auto Mode
                val allPointsOfColorReplace = targetPointsArray[0]
                for (ij in allPointsOfColorReplace.indices) {
                    val point = allPointsOfColorReplace[ij]
                    lastEditedBitmap!!.setPixel(point.x, point.y, Color.TRANSPARENT)
                }
            }
            7 ->{           //Lasso Mode: keep only the pixels inside the path
                val lessBitmapTemp = lastEditedBitmap!!.copy(lastEditedBitmap!!.config, true)
                val tempCanvas = Canvas(lessBitmapTemp)
                tempCanvas.drawBitmap(lastEditedBitmap!!, 0f, 0f, null)
                val lassoCanvas = Canvas(lastEditedBitmap!!)
                lassoCanvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)

                val lassoPaint = Paint()
                lassoPaint.isAntiAlias = true
                lassoCanvas.drawPath(paths[0],lassoPaint)
                lassoPaint.xfermode= PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                lassoCanvas.drawBitmap(lessBitmapTemp,0f,0f,lassoPaint)
            }
        }
    }

    /**
     * Blocks touches and the tolerance seek bar, shows progress, and runs the fill 100 ms later on
     * the main thread so the progress bar can appear; another 100 ms later the controls come back.
     */
    private fun applyFloodFillWithProgressBar() {
        binding.thresholdContainer.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.thresholdSeekBar.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // A tolerance change first takes back the previous auto entry so the new fill
                // replaces it.
                if (isAsyncExecuteForThresholdChange) {
                    undoForThresholdChange()
                }
                if (targetValueY < bitmapMaster!!.height) {
                    floodFill(bitmapMaster!!, Point(targetValueX, targetValueY),
                        bitmapMaster!!.getPixel(targetValueX, targetValueY), Color.TRANSPARENT)
                }
                // Only a fill that changed pixels becomes history; redo is then discarded and the
                // buttons updated.
                if (isBitmapUpdated) {
                    addDrawingPathToArrayList()
                    resetRedoPathArrays()

                    activateDeactivateUndo(true)
                    activateDeactivateRedo(false)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                     binding.progressBar.visibility = View.INVISIBLE
                     // The threshold slider reappears only if the user is still in auto mode.
                     if (DRAWING_MODE == 4) {
                         binding.thresholdContainer.visibility = View.VISIBLE
                     }
                     binding.thresholdSeekBar.isEnabled = true
                     window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }, 100)
            }, 100)
    }

    /**
     * Scans every pixel, column by column, clearing those that match targetColor and recording
     * each in targetPoints.
     */
    private fun replaceColorOfBitmap(bm: Bitmap, targetColor: Int, replacementColor: Int) {
        for (x in 0 until bm.width) {
            for (y in 0 until bm.height) {
                if (compareColor(bm.getPixel(x, y), targetColor)) {
                    bm.setPixel(x, y, replacementColor)
                    targetPoints.add(Point(x, y))
                }
            }
        }
        binding.drawingImageView.invalidate()
    }

    /**
     * Fully transparent black (0) matches nothing, so cleared pixels never match again. Alpha is
     * otherwise ignored. E.g. with TOLERANCE 25, RGB (200,100,50) and (220,90,60) differ by 20,
     * 10, 10 and match; (230,100,50) differs by 30 and does not.
     */
    private fun compareColor(color1: Int, color2: Int): Boolean {
        if (color1 == 0 || color2 == 0) {
            return false
        }
        if (color1 == color2) {
            return true
        }
        val redDifference = Math.abs(Color.red(color1) - Color.red(color2))
        val greenDifference = Math.abs(Color.green(color1) - Color.green(color2))
        val blueDifference = Math.abs(Color.blue(color1) - Color.blue(color2))
        return redDifference <= TOLERANCE && greenDifference <= TOLERANCE && blueDifference <= TOLERANCE
    }

    /**
     * Expects the newest history entry to exist; if it is an auto entry, its pixels are copied
     * back from originalBitmap, not from the state just before the fill, and the entry is removed
     * from all four lists.
     */
    private fun undoForThresholdChange() {
        val size = paths.size - 1
        val actionType: Int = erasing[size]
        if (actionType == 6) {
            val allPointsOfColorReplace = targetPointsArray[size]
            for (ij in allPointsOfColorReplace.indices) {
                val point: Point = allPointsOfColorReplace[ij]
                bitmapMaster?.setPixel(point.x, point.y, originalBitmap!!.getPixel(point.x, point.y))
            }
            targetPointsArray.removeAt(size)
            paths.removeAt(size)
            erasing.removeAt(size)
            brushSizes.removeAt(size)
        }
    }

    /**
     * Scanline flood fill from point: pixels matched against the seed color within TOLERANCE are
     * cleared. Each dequeued point that still matches walks left, then right from its neighbour,
     * clearing pixels and queueing matching pixels above and below.
     */
    private fun floodFill(bitmap: Bitmap, point: Point, targetColor: Int, replacementColor: Int) {
        // A transparent seed means nothing to fill, and the tap is marked as changing nothing.
        if (targetColor == 0) {
            isBitmapUpdated = false
            return
        }
        val queue = LinkedList<Point>()
        queue.add(point)
        while (queue.size > 0) {
            val n = queue.poll() as Point
            // Points can be queued more than once; those already cleared fail this check, because
            // compareColor rejects 0.
            if (compareColor(bitmap.getPixel(n.x, n.y), targetColor)) {
                // Taken before the left walk, which moves n.x down.
                val w = Point(n.x + 1, n.y)
                while (n.x > 0 && compareColor(bitmap.getPixel(n.x, n.y), targetColor)) {
                    bitmap.setPixel(n.x, n.y, replacementColor)
                    targetPoints.add(Point(n.x, n.y))
                    if (n.y > 0 && compareColor(bitmap.getPixel(n.x, n.y - 1), targetColor)) {
                        queue.add(Point(n.x, n.y - 1))
                    }
                    if (n.y < bitmap.height - 1 && compareColor(bitmap.getPixel(n.x, n.y + 1),
                            targetColor)) {
                        queue.add(Point(n.x, n.y + 1))
                    }
                    n.x--
                }
                while (w.x < bitmap.width - 1 && compareColor(bitmap.getPixel(w.x, w.y),
                        targetColor)) {
                    bitmap.setPixel(w.x, w.y, replacementColor)
                    targetPoints.add(Point(w.x, w.y))
                    if (w.y > 0 && compareColor(bitmap.getPixel(w.x, w.y - 1), targetColor)) {
                        queue.add(Point(w.x, w.y - 1))
                    }
                    if (w.y < bitmap.height - 1 && compareColor(bitmap.getPixel(w.x, w.y + 1),
                            targetColor)) {
                        queue.add(Point(w.x, w.y + 1))
                    }
                    w.x++
                }
            }
        }
    }

    /**
     * In auto and replace modes, stores the new tolerance and, if the last tap changed pixels,
     * applies it again to the same target.
     */
    private inner class ToleranceSeekbarListener() : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (DRAWING_MODE == 3 || DRAWING_MODE == 4) {
                TOLERANCE = seekBar!!.progress
                if (isBitmapUpdated) {
                    if (DRAWING_MODE == 4) {
                        isAsyncExecuteForThresholdChange = true
                        applyFloodFillWithProgressBar()
                    } else if (DRAWING_MODE == 3) {
                        replaceColorOfBitmap(
                            bitmapMaster!!,
                            bitmapMaster!!.getPixel(targetValueX, targetValueY),
                            Color.TRANSPARENT
                        )
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    /**
     * Places the brush preview at a screen point, with the current offset and half the brush size.
     */
    private fun updateBrush(centerX: Float, centerY: Float) {
        binding.brushContainingView.offset = OFFSET.toFloat()
        binding.brushContainingView.centerx = centerX
        binding.brushContainingView.centery = centerY
        binding.brushContainingView.width = BRUSH_SIZE / 2f
        binding.brushContainingView.invalidate()
    }

    /**
     * Drops the references to this screen's bitmaps; finalErasedBitmap keeps its value.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (originalBitmap != null) {
                originalBitmap = null
            }
            if (bitmapMaster != null) {
                bitmapMaster = null
            }
            if (lastEditedBitmap != null) {
                lastEditedBitmap = null
            }
        } catch (e: Exception) {
            Log.e("#####", "onDestroy Exception: " + e.message)
        }
    }

    companion object {
        /**
         * Holds the result saveWork produces; it lives in the companion, so it outlives this
         * activity.
         */
        var finalErasedBitmap: Bitmap? = null
    }



}
