/*
 * Runs a photo editor screen. It loads a base picture from a template URL, a saved collage file or
 * a gallery URI, recolors it, and layers image, prop and text stickers over it before saving and
 * sharing. Color edits are rebuilt from baseBitmap on each change through one ColorMatrix, and
 * text stickers keep their settings in a TextInfo tag and are re-rendered to bitmaps. Saving first
 * checks whether a template or frame is payable. If it is, a pending transaction is recorded,
 * Razorpay or Stripe checkout runs, a second call confirms it, and onPaid saves.
 */
package com.zenvara.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.widget.SeekBar
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.zenvara.R
import com.zenvara.adapters.FilterAdapter
import com.zenvara.adapters.FrameBGAdapter
import com.zenvara.adapters.StickerAdapter
import com.zenvara.adapters.TextColorsAdapter
import com.zenvara.adapters.TextFontsAdapter
import com.zenvara.basedata.BaseActivity
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.ActivityEditBinding
import com.zenvara.databinding.FragmentStickerListBinding
import com.zenvara.databinding.LayoutBsPaymentPlanBinding
import com.zenvara.databinding.LayoutDialogTextStickerBinding
import com.zenvara.databinding.LayoutHelpBinding
import com.zenvara.databinding.LayoutPopUpBinding
import com.zenvara.databinding.LayoutPropsStickerBinding
import com.zenvara.databinding.RowPropsBinding
import com.zenvara.databinding.RowStickersBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.DataFrameBGModel
import com.zenvara.model.DataGetPropStickerCategory
import com.zenvara.model.DataGetProps
import com.zenvara.model.DataGetTemplateListBySubCategoryId
import com.zenvara.model.FrameBGModel
import com.zenvara.model.GetPropStickerCategoryModel
import com.zenvara.model.GetPropsModel
import com.zenvara.model.GetTemplateModel
import com.zenvara.model.ImageProcessingModel
import com.zenvara.model.PaymentPlanModel
import com.zenvara.model.PaymentTransactionModel
import com.zenvara.model.PropsModel
import com.zenvara.model.StripePaymentModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.textsticker.ResizableImageview
import com.zenvara.textsticker.TextInfo
import com.zenvara.util.IS_SERVER_MAINTENANCE
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The editor. ACTIVITY_POSITION 1 opens a template (OBJ_TEMPLATE), 2 the collage file IMG_COLLAGE,
 * 3 a gallery photo (IMAGE_URI). The picture sits in imgFrames until a frame is chosen; stickers
 * and text go into layTextStickerContainer; laySave is what gets saved.
 */
class EditActivity : BaseActivity(), PaymentResultListener {

    /**
     * Set from ACTIVITY_POSITION in initViews: 1 gives TEMPLATE, 2 gives COLLAGE, and any other
     * value, including a missing extra, gives CUSTOM_IMAGE.
     */
    enum class FeatureType { TEMPLATE, COLLAGE, CUSTOM_IMAGE }

    lateinit var binding: ActivityEditBinding
    val AD_TAG = "AD_TAG"
    var rewardedAd: RewardedAd? = null
    /**
     * Set only by the rewarded ad's reward callback. setWaterMarks treats it like an active
     * watermark plan, and it lasts for this activity instance.
     */
    var isVideoAdSuccess = false

    var featureType = FeatureType.CUSTOM_IMAGE
    /**
     * Id of the opened template, sent as template_id when the purchase is the template rather than
     * a frame or plan.
     */
    var templateId = 0
    private var template: DataGetTemplateListBySubCategoryId? = null
    /**
     * True when the current purchase is for the clicked frame rather than the template;
     * callPaymentSuccessBeforeAPI and onPaid branch on it.
     */
    var isFramePayment = false
    /**
     * Generated once by callUploadUserDesignedImg and reused, so repeat uploads in this activity
     * share one name.
     */
    var savedImgName = ""
    var sharePath = ""
    /**
     * Reading this before any frame click throws. isFramePayable catches that and treats it as
     * nothing to pay.
     */
    lateinit var clickedFrameModel: DataFrameBGModel
    var clickedFramePosition = 0

    /**
     * The unadjusted picture. applyAdjustments reads it on each call, so filters and sliders are
     * recomputed from it instead of being stacked on earlier output.
     */
    private var baseBitmap: Bitmap? = null
    /**
     * Row of the last clicked filter. applyAdjustments uses it modulo 5, so row 7 picks the same
     * filter as row 2.
     */
    private var filterPosition = 0
    /**
     * Index into bchsValues set by the last tapped adjustment button: 0 brightness, 1 contrast, 2
     * hue, 3 saturation.
     */
    private var bchsMode = 0
    /**
     * 50 is neutral for each slot. It gives brightness offset 0, contrast 1, hue rotation 0
     * degrees and saturation factor 1 in applyAdjustments.
     */
    private val bchsValues = intArrayOf(50, 50, 50, 50)
    /**
     * Asset paths under fonts/, filled in initViews; font adapter click positions index into this
     * same array.
     */
    private var fonts: Array<String> = arrayOf()
    /**
     * Shared by the text, shadow and background color adapters; a clicked position is looked up
     * here and parsed with Color.parseColor.
     */
    private val colors = arrayOf("#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0")

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    val editScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * GetContent gives null when the picker is cancelled. Decoding runs on the IO dispatcher, and
     * a failed decode gives null, so no sticker is added.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { decodeUri(uri) }?.let { addImageSticker(it) }
        }
    }

    /**
     * On RESULT_OK the bitmap in BGRemoverActivity's static field replaces the selected sticker's
     * image. Nothing happens if no sticker is selected or the field is null.
     */
    private val bgRemoverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) BGRemoverActivity.finalErasedBitmap?.let { currentSelectedSticker?.setBitmap(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The companion fields are static and outlive any activity instance, so they are cleared
        // before this screen uses them.
        originImageFrame = null
        currentSelectedSticker = null
        // Created during onCreate because the sheet registers an activity result handler, which
        // must happen before STARTED; outcomes go to paymentSheetResultCallBack.
        paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)
        initViews()
        initListeners()
    }

    override fun onDestroy() {
        // Cleared so the static fields stop holding this screen's bitmap and sticker view once it
        // is destroyed.
        originImageFrame = null
        currentSelectedSticker = null
        super.onDestroy()
    }

    private fun initViews() {
        binding.zoomImageView.visibility = View.GONE
        binding.layWaterMarkDark.visibility = View.GONE
        setWaterMarks()
        // The default of 3 means a missing extra falls through to the gallery branch.
        when (intent.getIntExtra("ACTIVITY_POSITION", 3)) {
            1 -> {
                featureType = FeatureType.TEMPLATE
                @Suppress("DEPRECATION")
                template = intent.getSerializableExtra("OBJ_TEMPLATE") as DataGetTemplateListBySubCategoryId?
                template?.let {
                    templateId = it.id
                    binding.tvTitle.text = it.name
                    binding.tvPaidTemplate.visibility = if (isTemplatePayable()) View.VISIBLE else View.GONE
                    // A non-empty custom_template is used in preference to fixed_template.
                    val path = if (it.custom_template.isNullOrEmpty()) it.fixed_template else it.custom_template
                    // With IS_SERVER_MAINTENANCE set, the path is loaded as given; otherwise it is
                    // prefixed with a fixed host.
                    loadMainImage(if (IS_SERVER_MAINTENANCE) path else "https://templates.example$path")
                    // Fetches the template's props for the drawer, independently of the image
                    // load.
                    callGetTemplateById(it.id)
                }
            }
            2 -> {
                featureType = FeatureType.COLLAGE
                lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // runCatching turns a missing or unreadable collage file into null, in
                        // which case no main picture is set.
                        runCatching { openFileInput("IMG_COLLAGE").use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    }?.let { setMainBitmap(it) }
                }
            }
            else -> {
                featureType = FeatureType.CUSTOM_IMAGE
                val uri = intent.getStringExtra("IMAGE_URI")
                // Both a null extra and the literal text "null" are treated as no image.
                if (uri != null && uri != "null") lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) { decodeUri(Uri.parse(uri)) }?.let { setMainBitmap(it) }
                }
            }
        }
        // A filter click stores the row and recomputes the picture together with the current
        // slider values.
        binding.filterAdapter = FilterAdapter(this, object : FilterAdapter.OnFilterClick {
            override fun onFilterClicked(view: View, position: Int, filterName: String) {
                filterPosition = position
                applyAdjustments()
            }
        })
        // Prefixing each name with fonts/ gives the asset path that renderText passes to
        // Typeface.createFromAsset; a missing folder yields an empty list.
        fonts = (assets.list("fonts") ?: arrayOf()).map { "fonts/$it" }.toTypedArray()
        binding.textFontsAdapter = TextFontsAdapter(this, fonts, object : TextFontsAdapter.OnFontClick {
            override fun onFontClicked(view: View, position: Int) = updateTextSticker { it.setFONT_NAME(fonts[position]) }
        })
        binding.textColorsAdapter = TextColorsAdapter(this, colors, object : TextColorsAdapter.OnColorClick {
            override fun onColorClicked(view: View, position: Int) = updateTextSticker { it.setTEXT_COLOR(Color.parseColor(colors[position])) }
        })
        binding.shadowColorsAdapter = TextColorsAdapter(this, colors, object : TextColorsAdapter.OnColorClick {
            override fun onColorClicked(view: View, position: Int) = updateTextSticker {
                it.setSHADOW_COLOR(Color.parseColor(colors[position]))
                // renderText draws a shadow only when SHADOW_PROG is above 0. Choosing a shadow
                // color while it is 0 therefore raises it to 100 so the choice shows.
                if (it.getSHADOW_PROG() == 0) it.setSHADOW_PROG(100)
            }
        })
        binding.bgColorsAdapter = TextColorsAdapter(this, colors, object : TextColorsAdapter.OnColorClick {
            override fun onColorClicked(view: View, position: Int) = updateTextSticker { it.setBG_COLOR(Color.parseColor(colors[position])) }
        })
        callGetFrames()
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.imgSave.setOnClickListener { onSaveClicked() }
        binding.imgOpenDrawer.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        binding.imgClose.setOnClickListener { binding.drawerLayout.closeDrawers() }
        binding.imgBringFront.setOnClickListener { currentSelectedSticker?.bringToFront() }
        binding.imgHelp.setOnClickListener {
            Dialog(this).apply { setContentView(LayoutHelpBinding.inflate(layoutInflater).root) }.show()
        }
        // Picked photos become image stickers through photoLauncher, not the main picture.
        binding.layPhoto.setOnClickListener { photoLauncher.launch("image/*") }
        binding.layFrame.setOnClickListener { showPanel(binding.rvFrames) }
        binding.layBg.setOnClickListener { showPanel(binding.rvBGs) }
        binding.layFilter.setOnClickListener { showPanel(binding.rvFilters) }
        // Props and stickers share callGetCategories; only the URL and the listener class differ.
        binding.layProps.setOnClickListener { callGetCategories(NetworkUtils.GET_PROP_CATEGORIES, PropStickerCategoryListener(this)) }
        binding.laySticker.setOnClickListener { callGetCategories(NetworkUtils.GET_STICKER_CATEGORIES, StickerCategoryListener(this)) }
        binding.layTextSticker.setOnClickListener { openTextDialog() }
        binding.layEraser.setOnClickListener { openEraser() }
        // Tapping this area clears the selection and hides every sticker border.
        binding.laySave.setOnClickListener { selectSticker(null) }
        binding.layTextFonts.setOnClickListener { showTextPanel(binding.rvTextFonts) }
        binding.layTextColors.setOnClickListener { showTextPanel(binding.layTextColorsBot) }
        binding.layTextShadow.setOnClickListener { showTextPanel(binding.layTextShadowBot) }
        binding.layTextBG.setOnClickListener { showTextPanel(binding.layTextBGBot) }
        binding.imgClearTextBGColor.setOnClickListener { updateTextSticker { it.setBG_COLOR(Color.TRANSPARENT) } }
        // Text opacity is stored as a percentage, and renderText scales it to 0..255.
        binding.sBarTextColorOpacity.setOnSeekBarChangeListener(seekListener { p -> updateTextSticker { it.setTEXT_ALPHA(p) } })
        binding.sBarTextShadowOpacity.setOnSeekBarChangeListener(seekListener { p -> updateTextSticker { it.setSHADOW_PROG(p) } })
        // Background opacity is scaled to 0..255 here, so 40 becomes 40*255/100 = 102. renderText
        // then uses BG_ALPHA as is.
        binding.sBarTextBGOpacity.setOnSeekBarChangeListener(seekListener { p -> updateTextSticker { it.setBG_ALPHA(p * 255 / 100) } })
        // List order fixes the index: brightness 0, contrast 1, hue 2, saturation 3, matching how
        // applyAdjustments reads bchsValues.
        listOf(binding.layBrightness, binding.layContrast, binding.layHue, binding.laySaturation).forEachIndexed { i, lay ->
            lay.setOnClickListener {
                bchsMode = i
                showPanel(binding.layBCHS)
                // This progress change from code does not call onChange, because seekListener
                // forwards user changes only.
                binding.sBarBCHS.progress = bchsValues[i]
            }
        }
        binding.sBarBCHS.setOnSeekBarChangeListener(seekListener { p ->
            binding.tvBCHSProgress.text = p.toString()
            // Skips the full-bitmap recompute when the value has not changed.
            if (bchsValues[bchsMode] != p) {
                bchsValues[bchsMode] = p
                applyAdjustments()
            }
        })
        binding.layWaterMarkDark.setOnClickListener { showRewardedAd() }
        binding.cardCloseWaterMarkDark.setOnClickListener { binding.layWaterMarkDark.visibility = View.GONE }
        binding.viewWaterMark.setOnClickListener { openPlanSheet() }
    }

    /**
     * Wraps a callback so that only user-driven progress reaches it; progress set from code is
     * ignored.
     */
    private fun seekListener(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) onChange(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    /**
     * Makes the given panel the only visible one of the five bottom panels; passing any other view
     * hides all five.
     */
    private fun showPanel(panel: View) {
        listOf<View>(binding.rvFrames, binding.rvBGs, binding.rvFilters, binding.layBCHS, binding.layTextStickerBottom)
            .forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
    }

    /**
     * Same exclusive toggle, applied to the four text sub-panels.
     */
    private fun showTextPanel(panel: View) {
        listOf<View>(binding.rvTextFonts, binding.layTextColorsBot, binding.layTextShadowBot, binding.layTextBGBot)
            .forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
    }

    /**
     * Returns null both when the resolver gives no stream and when opening or decoding throws.
     * Callers run it off the main thread.
     */
    private fun decodeUri(uri: Uri): Bitmap? = try {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        Log.e("#####", "decodeUri Exception: ${e.message}")
        null
    }

    private fun loadMainImage(url: String?) {
        showProgressDialog(resources.getString(R.string.please_wait))
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideProgressDialog()
                setMainBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideProgressDialog()
                Utils.toast(this@EditActivity, resources.getString(R.string.something_went_wrong))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Sets both the base for adjustments and the static originImageFrame, then shows the picture.
     */
    private fun setMainBitmap(bitmap: Bitmap) {
        baseBitmap = bitmap
        originImageFrame = bitmap
        binding.imgFrames.setImageBitmap(bitmap)
    }

    /** Filter (by row) and brightness/contrast/hue/saturation, applied to the untouched picture. */
    private fun applyAdjustments() {
        // Without a picture there is nothing to adjust, and no progress dialog opens.
        val source = baseBitmap ?: return
        showProgressDialog(resources.getString(R.string.please_wait))
        val matrix = ColorMatrix()
        // Filter rows: 0 none, 1 grayscale, 2 a fixed channel-mixing matrix, 3 each channel
        // becomes 255 minus itself, 4 red scaled by 0.9 and blue by 1.2. Higher rows wrap.
        when (filterPosition % 5) {
            1 -> matrix.setSaturation(0f)
            2 -> matrix.set(floatArrayOf(.393f, .769f, .189f, 0f, 0f, .349f, .686f, .168f, 0f, 0f, .272f, .534f, .131f, 0f, 0f, 0f, 0f, 0f, 1f, 0f))
            3 -> matrix.set(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
            4 -> matrix.setScale(0.9f, 1f, 1.2f, 1f)
        }
        // Slider value v adds (v-50)*2.55 to each channel: 50 adds 0, 100 adds 127.5, 0 subtracts
        // 127.5.
        val brightness = (bchsValues[0] - 50) * 2.55f
        val contrast = bchsValues[1] / 50f
        // The offset keeps mid-gray fixed under contrast: with contrast 2 the offset is 128*(1-2)
        // = -128, so 128 maps to 128*2-128 = 128.
        val offset = 128f * (1 - contrast) + brightness
        // postConcat applies each matrix after the ones already combined, so the order is filter,
        // contrast with brightness, hue, then saturation.
        matrix.postConcat(ColorMatrix(floatArrayOf(contrast, 0f, 0f, 0f, offset, 0f, contrast, 0f, 0f, offset, 0f, 0f, contrast, 0f, offset, 0f, 0f, 0f, 1f, 0f)))
        // Hue is shifted by rotating about the red axis and then the green axis by (v-50)*3.6
        // degrees each, so v = 75 turns 90 degrees.
        matrix.postConcat(ColorMatrix().apply { setRotate(0, (bchsValues[2] - 50) * 3.6f) })
        matrix.postConcat(ColorMatrix().apply { setRotate(1, (bchsValues[2] - 50) * 3.6f) })
        // Saturation factor v/50: 0 gives grayscale, 50 leaves colors unchanged, 100 doubles
        // saturation.
        matrix.postConcat(ColorMatrix().apply { setSaturation(bchsValues[3] / 50f) })
        // Each call builds a new matrix before the coroutine starts. Drawing runs on the Default
        // dispatcher, and the Deferred is handed to applyOriginFrame on the main thread.
        val adjusted = lifecycleScope.async(Dispatchers.Default) {
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            Canvas(out).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
            out as Bitmap?
        }
        lifecycleScope.launch(Dispatchers.Main) { applyOriginFrame(adjusted) }
    }

    fun setFrames(url: String) {
        loadFrames(url)
    }

    /**
     * Both adapters get the same list instance; a null response or null data leaves both unset.
     */
    private fun callGetFrames() {
        AndroidNetworking.get(NetworkUtils.GET_FRAME)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(FrameBGModel::class.java, object : ParsedRequestListener<FrameBGModel> {
                override fun onResponse(response: FrameBGModel?) {
                    val frames = ArrayList(response?.data ?: return)
                    binding.frameAdapter = FrameBGAdapter(this@EditActivity, frames, FrameBgClickListener(this@EditActivity))
                    binding.bgAdapter = FrameBGAdapter(this@EditActivity, frames, object : FrameBGAdapter.FrameBGClick {
                        // Background clicks go to setBackground, while frame clicks go to
                        // FrameBgClickListener.
                        override fun onFrameBGClick(position: Int, frameModel: DataFrameBGModel) = setBackground(position, frameModel)
                    })
                }

                override fun onError(anError: ANError?) {
                    Log.e("#####", "onError GET_FRAME: ${anError?.errorCode}")
                }
            })
    }

    private fun setBackground(position: Int, frameModel: DataFrameBGModel) {
        // Row 0 removes the background instead of loading an image.
        if (position == 0) {
            binding.laySave.background = null
            return
        }
        // A failed load keeps the current background, since only success and clear are handled.
        Glide.with(this).asBitmap().load("https://media-host.example" + frameModel.tImageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.laySave.background = BitmapDrawable(resources, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun callGetTemplateById(id: Int) {
        AndroidNetworking.get(NetworkUtils.GET_TEMPLATE_BY_ID + id)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(GetTemplateModel::class.java, object : ParsedRequestListener<GetTemplateModel> {
                override fun onResponse(response: GetTemplateModel?) {
                    // A null response or null props_file leaves the drawer without an adapter.
                    val props = ArrayList(response?.data?.props_file ?: return)
                    binding.propsAdapter = StickerPropsAdapter(props, { i, p -> RowPropsBinding.inflate(i, p, false).root }, DrawerPropBinder(props, this@EditActivity))
                    binding.rvDrawerProps.adapter = binding.propsAdapter
                    // The drawer button shows only when the template has props.
                    binding.imgOpenDrawer.visibility = if (props.isEmpty()) View.GONE else View.VISIBLE
                }

                override fun onError(anError: ANError?) {
                    Log.e("#####", "onError GET_TEMPLATE_BY_ID: ${anError?.errorCode}")
                }
            })
    }

    private fun callGetCategories(url: String, listener: ParsedRequestListener<GetPropStickerCategoryModel>) {
        // Checked before the progress dialog opens, so no dialog appears without a connection; the
        // passed listener handles the response.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get(url)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(GetPropStickerCategoryModel::class.java, listener)
    }

    /** A sheet with one StickersFragment tab per category; url lists a category's items. */
    fun openBottomSheetDialog(url: String, categories: ArrayList<DataGetPropStickerCategory>) {
        val bsDialog = BottomSheetDialog(this)
        val sheetBinding = LayoutPropsStickerBinding.inflate(layoutInflater)
        bsDialog.setContentView(sheetBinding.root)
        // Tabs and pager are added from code to the inflated root, so that root must be a
        // ViewGroup. The pager is half the screen height tall.
        val tabLayout = TabLayout(this).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        val viewPager = ViewPager2(this)
        (sheetBinding.root as ViewGroup).addView(tabLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        (sheetBinding.root as ViewGroup).addView(viewPager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 2))
        // One fragment per category, managed through this activity's fragment manager and
        // lifecycle.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size
            override fun createFragment(position: Int): Fragment = StickersFragment.newInstance(url, categories[position].id)
        }
        // Tab labels come from the same categories list, in the same order as the pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = categories[position].category_name
        }.attach()
        // Kept so addImageSticker can close the sheet once a sticker is chosen.
        stickerSheet = bsDialog
        bsDialog.show()
    }

    private var stickerSheet: Dialog? = null

    fun addImageSticker(bitmap: Bitmap) {
        // Closes the sticker sheet if one was opened; for photo and text stickers there may be
        // none, and dismissing a closed dialog does nothing.
        stickerSheet?.dismiss()
        val sticker = ResizableImageview(this)
        // Passes the container's measured width and height, which are 0 before its first layout.
        sticker.setMainLayoutWH(binding.layTextStickerContainer.width, binding.layTextStickerContainer.height)
        sticker.setBitmap(bitmap)
        sticker.setOnTouchCallbackListener(StickerTouchListener(sticker))
        binding.layTextStickerContainer.addView(sticker)
        // A new sticker always becomes the selection.
        selectSticker(sticker)
    }

    private fun selectSticker(sticker: ResizableImageview?) {
        // Clears the border of every sticker child before marking the new one, so at most one
        // border shows; a null argument only clears.
        for (i in 0 until binding.layTextStickerContainer.childCount) {
            (binding.layTextStickerContainer.getChildAt(i) as? ResizableImageview)?.setBorderVisibility(false)
        }
        currentSelectedSticker = sticker
        sticker?.setBorderVisibility(true)
        // Text stickers are those tagged with a TextInfo. Selecting one opens the text tools, and
        // selecting anything else closes them.
        if (sticker?.tag is TextInfo) showPanel(binding.layTextStickerBottom)
        else if (binding.layTextStickerBottom.visibility == View.VISIBLE) binding.layTextStickerBottom.visibility = View.GONE
    }

    /**
     * Each sticker gets its own listener bound to it, so touch, rotate and scale starts all select
     * that sticker.
     */
    private inner class StickerTouchListener(private val sticker: ResizableImageview) : ResizableImageview.TouchEventListener {
        override fun onTouchDown(view: View) = selectSticker(sticker)
        override fun onTouchMove(view: View) {}
        override fun onTouchUp(view: View) {}
        override fun onRotateDown(view: View) = selectSticker(sticker)
        override fun onRotateMove(view: View) {}
        override fun onRotateUp(view: View) {}
        override fun onScaleDown(view: View) = selectSticker(sticker)
        override fun onScaleMove(view: View) {}
        override fun onScaleUp(view: View) {}
        /**
         * Only text stickers are editable; edit on an image sticker does nothing.
         */
        override fun onEdit(view: View) {
            if (sticker.tag is TextInfo) openTextDialog(sticker)
        }

        override fun onDelete() {
            // Clearing the selection keeps later text or eraser actions from targeting the deleted
            // view.
            if (currentSelectedSticker == sticker) selectSticker(null)
        }

        override fun onCenterX(view: View) {}
        override fun onCenterY(view: View) {}
        override fun onCenterXY(view: View) {}
        override fun onOtherXY(view: View) {}
    }

    /**
     * With a sticker, edits its TextInfo; without one, creates a new text sticker. The edit box
     * and button are added from code to the inflated root.
     */
    private fun openTextDialog(sticker: ResizableImageview? = null) {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = LayoutDialogTextStickerBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val etText = AppCompatEditText(this)
        val tvDone = AppCompatTextView(this).apply { text = resources.getString(R.string.txt_continue) }
        (dialogBinding.root as ViewGroup).addView(etText)
        (dialogBinding.root as ViewGroup).addView(tvDone)
        // Callers pass only stickers whose tag is a TextInfo, so the cast holds; a null sticker
        // gives null info.
        val info = sticker?.tag as TextInfo?
        etText.setText(info?.getTEXT() ?: "")
        tvDone.setOnClickListener {
            val text = etText.text.toString().trim()
            dialog.dismiss()
            // Empty or whitespace-only input closes the dialog without changes.
            if (text.isEmpty()) return@setOnClickListener
            if (sticker != null && info != null) {
                info.setTEXT(text)
                sticker.setBitmap(renderText(info))
            } else {
                val newInfo = TextInfo().apply { setTEXT(text) }
                addImageSticker(renderText(newInfo))
                // addImageSticker already selected the sticker before the tag existed.
                // selectSticker runs again so the text panel, which depends on the tag, opens.
                currentSelectedSticker?.tag = newInfo
                selectSticker(currentSelectedSticker)
            }
        }
        dialog.show()
    }

    /**
     * Does nothing without a selected text sticker. Otherwise it applies the change and re-renders
     * the bitmap from the updated TextInfo.
     */
    private fun updateTextSticker(change: (TextInfo) -> Unit) {
        val sticker = currentSelectedSticker ?: return
        val info = sticker.tag as? TextInfo ?: return
        change(info)
        sticker.setBitmap(renderText(info))
    }

    private fun renderText(info: TextInfo): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Text is always drawn at a fixed size of 96.
            textSize = 96f
            color = info.getTEXT_COLOR()
            // Percentage to alpha: 50 gives 50*255/100 = 127.
            alpha = info.getTEXT_ALPHA() * 255 / 100
            // The name default selects the system face, and a missing or unreadable asset falls
            // back to it too.
            typeface = if (info.getFONT_NAME() == "default") Typeface.DEFAULT else
                try { Typeface.createFromAsset(assets, info.getFONT_NAME()) } catch (e: Exception) { Typeface.DEFAULT }
            // Shadow radius grows with SHADOW_PROG: 100 gives 100/10+1 = 11, with the shadow
            // offset 4 px right and down.
            if (info.getSHADOW_PROG() > 0) setShadowLayer(info.getSHADOW_PROG() / 10f + 1f, 4f, 4f, info.getSHADOW_COLOR())
        }
        val pad = 24f
        // 24 px of padding on each side; coerceAtLeast keeps the width at least 1 for
        // createBitmap.
        val width = (paint.measureText(info.getTEXT()) + pad * 2).toInt().coerceAtLeast(1)
        // Height spans the font's top to bottom metrics plus padding, whatever glyphs the text
        // contains.
        val height = (paint.fontMetrics.bottom - paint.fontMetrics.top + pad * 2).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bg = info.getBG_COLOR()
        // BG_ALPHA replaces the stored color's own alpha, and a transparent color means no
        // background fill.
        if (bg != Color.TRANSPARENT) canvas.drawColor(Color.argb(info.getBG_ALPHA(), Color.red(bg), Color.green(bg), Color.blue(bg)))
        // fontMetrics.top is negative, so a baseline at pad - top puts the highest glyph extent on
        // the padding line.
        canvas.drawText(info.getTEXT(), pad, pad - paint.fontMetrics.top, paint)
        return bitmap
    }

    /** Manual erasing in BGRemoverActivity, or automatic removal by the image-process service. */
    private fun openEraser() {
        // Held in a local so both dialog actions keep this sticker even if the selection later
        // changes.
        val sticker = currentSelectedSticker
        // Requires a selected sticker with a bitmap, which includes text stickers.
        if (sticker?.mBitmap == null) {
            Utils.toast(this, resources.getString(R.string.select_photos))
            return
        }
        // The first action uploads the sticker for automatic removal. The second closes the dialog
        // and opens manual erasing, whose result arrives in bgRemoverLauncher.
        showCommonDialog(true, resources.getString(R.string.msg_photo_crop), resources.getString(R.string.proceed),
            resources.getString(R.string.cancel), { callCropBackground(sticker) },
            { dialog ->
                dialog.dismiss()
                bgRemoverLauncher.launch(Intent(this, BGRemoverActivity::class.java))
            })
    }

    private fun callCropBackground(sticker: ResizableImageview) {
        showProgressDialog(resources.getString(R.string.please_wait))
        // A timestamped name in the cache directory keeps each upload file distinct.
        val file = File(cacheDir, "crop_${System.currentTimeMillis()}.png")
        // PNG keeps transparency; being lossless, it ignores the quality value 100.
        FileOutputStream(file).use { sticker.mBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        AndroidNetworking.upload(NetworkUtils.IMAGE_PROCESSING)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addMultipartFile("image", file)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(ImageProcessingModel::class.java, object : ParsedRequestListener<ImageProcessingModel> {
                override fun onResponse(response: ImageProcessingModel?) {
                    // A null body only hides the progress dialog.
                    if (response == null) return hideProgressDialog()
                    // The child count is taken before applying the result. The original sticker is
                    // removed only if applyProcessedImage added a view, so a result that adds
                    // nothing keeps it.
                    val count = binding.layTextStickerContainer.childCount
                    lifecycleScope.launch(Dispatchers.Main) {
                        applyProcessedImage(response)
                        hideProgressDialog()
                        if (binding.layTextStickerContainer.childCount > count) binding.layTextStickerContainer.removeView(sticker)
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    Utils.toast(this@EditActivity, resources.getString(R.string.something_went_wrong))
                }
            })
    }

    private fun setWaterMarks() {
        // INVISIBLE rather than GONE keeps the marks' space in the layout. The marks show unless a
        // watermark plan is active or a rewarded ad was completed.
        val visibility = if (isWaterMarkPlanActive() || isVideoAdSuccess) View.INVISIBLE else View.VISIBLE
        binding.imgWaterMarkTop.visibility = visibility
        binding.imgWaterMarkBottom.visibility = visibility
    }

    /**
     * Payable only when the template has a non-zero price and is not yet paid; with no template it
     * is false.
     */
    private fun isTemplatePayable() = template?.let { it.template_amount != 0 && !it.isPaid } ?: false

    /**
     * Reading clickedFrameModel before any frame click throws, and that case means there is no
     * frame to pay for. Row 0 is free.
     */
    private fun isFramePayable() = try {
        clickedFramePosition != 0 && clickedFrameModel.iAmount != 0 && !clickedFrameModel.isPaid
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    private fun onSaveClicked() {
        // The block check comes first, before any selection change or payment.
        if (isBlocked()) {
            Utils.toast(this, resources.getString(R.string.msg_user_blocked))
            return
        }
        // Hides sticker borders before saving or payment begins.
        selectSticker(null)
        // The template price takes precedence; the frame price is used only when the template
        // needs no payment.
        val amount = when {
            isTemplatePayable() -> template!!.template_amount
            isFramePayable() -> clickedFrameModel.iAmount
            else -> 0
        }
        if (amount == 0) {
            saveImage()
            return
        }
        // Paid content needs a signed-in user; the dialog offers sign-in or dismissal.
        if (!isLogIn()) {
            showCommonDialog(true, resources.getString(R.string.msg_log_in), resources.getString(R.string.log_in),
                resources.getString(R.string.cancel), OpenSignInFromEditAction(this), DismissDialog)
            return
        }
        // This is a frame purchase exactly when the amount came from the frame branch.
        isFramePayment = !isTemplatePayable()
        // Zero marks an item purchase rather than a plan, for callPaymentSuccessBeforeAPI and
        // onPaid.
        planId = 0
        val sign = if (isIndianNo()) "₹" else "$"
        // The non-rupee figure comes from getStripePaymentAmount, so an amount of 50 is shown as
        // 2.5 after the dollar sign.
        val shown = if (isIndianNo()) amount.toString() else getStripePaymentAmount(amount)
        showCommonDialog(true, resources.getString(R.string.pay_amount, sign, shown), resources.getString(R.string.txt_continue),
            resources.getString(R.string.cancel_payment), { startPayment(amount, "") }, DismissDialogAction)
    }

    fun saveImage() {
        showProgressDialog(resources.getString(R.string.please_wait))
        // Refreshes the watermarks first, so a plan or ad completed since the screen opened is
        // reflected before the image is written.
        setWaterMarks()
        binding.layWaterMarkDark.visibility = View.GONE
        val fileImg = Ref.ObjectRef<File?>()
        // Saving runs in one coroutine, and a second waits on its Job and then shares. The
        // ObjectRef carries the saved file from the first coroutine to the second.
        val job = lifecycleScope.launch(Dispatchers.Main) { saveImageToFile(fileImg) }
        lifecycleScope.launch(Dispatchers.Main) { awaitSaveAndShare(job, fileImg) }
    }

    fun showShareDialog() {
        val dialog = Dialog(this)
        val popUpBinding = LayoutPopUpBinding.inflate(layoutInflater)
        dialog.setContentView(popUpBinding.root)
        // Both buttons close the dialog through ShareDialogDismiss.
        popUpBinding.laySave.setOnClickListener { ShareDialogDismiss(dialog) }
        popUpBinding.layShare.setOnClickListener {
            ShareDialogDismiss(dialog)
            // With no saved path there is nothing to share.
            if (sharePath.isEmpty()) return@setOnClickListener
            // The authority must match the app's declared FileProvider; the read-permission flag
            // lets the chosen app open the URI.
            val uri = FileProvider.getUriForFile(this, "com.zenvara.fileprovider", File(sharePath))
            val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
        }
        dialog.show()
    }

    fun callUploadUserDesignedImg(file: File?) {
        if (file == null) return
        // The name is the user id, an underscore, the current millis and .png, and it is made only
        // on the first upload.
        if (savedImgName == "") {
            savedImgName = prefManager.getString("user_id", "0") + "_" + System.currentTimeMillis() + ".png"
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // The file is already known; async wraps it as a Deferred for
            // UploadUserDesignedImgCoroutine.
            UploadUserDesignedImgCoroutine(async { file }, this@EditActivity)()
        }
    }

    private fun showRewardedAd() {
        // No ad is offered while a watermark plan is active.
        if (isWaterMarkPlanActive()) return
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        RewardedAd.load(this, prefManager.getString("rewardedVideoKey", "")!!, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    rewardedAd = ad
                    ad.fullScreenContentCallback = EditRewardedAdCallback(this@EditActivity)
                    // The flag is set only when the reward is earned. Watermarks change on the
                    // next setWaterMarks call, such as the one in saveImage.
                    ad.show(this@EditActivity, OnUserEarnedRewardListener { isVideoAdSuccess = true })
                }
            })
    }

    private fun openPlanSheet() {
        if (!isLogIn()) {
            // Buying a plan needs a signed-in user.
            showCommonDialog(true, resources.getString(R.string.msg_log_in), resources.getString(R.string.log_in),
                resources.getString(R.string.cancel), OpenSignInFromEditPlanAction(this), DismissPlanSignInDialog)
            return
        }
        val sheetBinding = LayoutBsPaymentPlanBinding.inflate(layoutInflater)
        sheetBinding.tvTitle.text = getString(R.string.msg_select_plan, getString(R.string.watermark))
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(sheetBinding.root)
        AndroidNetworking.get(NetworkUtils.GET_PLAN_BY_TYPE)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("iType", "0")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentPlanModel::class.java, PaymentPlanListListener(sheetBinding, sheet, this))
    }

    /** Razorpay for Indian numbers, otherwise Stripe with the address from the location. */
    var planId = 0
    /**
     * Amount from the last startPayment; the Stripe branch reads it after the location lookup.
     */
    var mAmount = 0
    /**
     * Built in startPayment and sent to both Razorpay and Stripe.
     */
    private var description = ""
    /**
     * Id of the pending transaction row. It is 0 until the first insert responds, then holds that
     * row's id, and goes back to 0 after confirmation, cancellation or failure.
     */
    private var paymentTableId = 0

    fun startPayment(amount: Int, planName: String) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }
        mAmount = amount
        // Records a pending transaction before checkout opens. Its response sets paymentTableId,
        // which the confirming call later sends back.
        callPaymentSuccessBeforeAPI("", 0, 0, amount)
        // For user 42, plan 0 and an empty plan name this gives 42_0__ followed by the app name.
        description = "${prefManager.getString("user_id", "0")}_${planId}_${planName}_${resources.getString(R.string.app_name)}"
        if (isIndianNo()) {
            try {
                val checkout = Checkout()
                checkout.setKeyID(prefManager.getString("razorpay_key", ""))
                val options = JSONObject()
                options.put("name", resources.getString(R.string.app_name))
                options.put("description", description)
                options.put("currency", "INR")
                // Razorpay takes the amount in the smallest currency unit, so 50 rupees becomes
                // 5000.
                options.put("amount", amount * 100)
                options.put("prefill.contact", prefManager.getString("mobile", ""))
                checkout.open(this, options)
            } catch (e: Exception) {
                Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment), e.message))
            }
        } else {
            // The Stripe path hides the dialog and looks up the address before requesting
            // checkout.
            hideProgressDialog()
            getAddressAndPay()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getAddressAndPay() {
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener(this) { task ->
                val location = if (task.isSuccessful) task.result else null
                if (location == null) {
                    callGetStripePaymentSecretKey(getStripePaymentAmount(mAmount))
                    return@addOnCompleteListener
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    @Suppress("DEPRECATION")
                    val addresses = withContext(Dispatchers.IO) {
                        try {
                            Geocoder(this@EditActivity, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                        } catch (e: Exception) {
                            Log.e("#####", "getAddressAndPay Geocoder Exception: ${e.message}")
                            null
                        }
                    }
                    if (addresses.isNullOrEmpty()) callGetStripePaymentSecretKey(getStripePaymentAmount(mAmount))
                    else StateAddressCoroutine(addresses, this@EditActivity)()
                }
            }
        } catch (e: Exception) {
            // Errors such as a missing location permission are only logged, and checkout does not
            // open.
            Log.e("#####", "getAddressAndPay Exception: ${e.message}")
        }
    }

    /**
     * Address fields sent with the Stripe request; they stay empty unless filled from geocoded
     * addresses.
     */
    var stripeLine1 = ""
    var stripeCity = ""
    var stripeState = ""
    var stripeCountryCode = ""
    var stripePostalCode = ""
    private lateinit var paymentSheet: PaymentSheet
    /**
     * PaymentIntent id from the last secret-key response, sent as transaction_id once the sheet
     * completes.
     */
    private var stripeTransactionId = ""

    fun getStripePaymentAmount(amount: Int): String {
        // For 50 this gives 50/100*5 = 2.5. For 5 it gives 0.25, which is raised to the 0.5
        // minimum. The result is returned as text, such as 2.5.
        var finalAmount = amount.toFloat() / 100 * 5
        if (finalAmount < 0.5) finalAmount = 0.5f
        return finalAmount.toString()
    }

    fun callGetStripePaymentSecretKey(finalAmount: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        // The name falls back to the localized hello and guest strings when none is stored.
        val userName = "${prefManager.getString("first_name", resources.getString(R.string.hello))} ${prefManager.getString("last_name", resources.getString(R.string.guest))}"
        AndroidNetworking.get(NetworkUtils.PAYMENT_SECRET_KEY_APP_VERSION_1_14)
            .addQueryParameter("name", userName)
            .addQueryParameter("line1", stripeLine1)
            .addQueryParameter("city", stripeCity)
            .addQueryParameter("state", stripeState)
            .addQueryParameter("country", stripeCountryCode)
            .addQueryParameter("postal_code", stripePostalCode)
            .addQueryParameter("currency_code", prefManager.getString("currency_code", ""))
            .addQueryParameter("amount", finalAmount)
            .addQueryParameter("description", description)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(StripePaymentModel::class.java, object : ParsedRequestListener<StripePaymentModel> {
                override fun onResponse(response: StripePaymentModel?) {
                    hideProgressDialog()
                    val data = response?.data ?: return
                    // Kept for paymentSheetResultCallBack, which confirms the transaction with it.
                    stripeTransactionId = data.paymentIntentId
                    // The publishable key comes with each response, so the configuration is set
                    // right before presenting.
                    PaymentConfiguration.init(this@EditActivity, data.publishableKey)
                    paymentSheet.presentWithPaymentIntent(
                        data.paymentIntent,
                        PaymentSheet.Configuration(
                            merchantDisplayName = resources.getString(R.string.app_name),
                            customer = PaymentSheet.CustomerConfiguration(data.customer, data.ephemeralKey),
                            allowsDelayedPaymentMethods = true
                        )
                    )
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    Log.e("#####", "onError: code: ${anError?.errorCode}")
                }
            })
    }

    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult) {
        if (paymentSheetResult is PaymentSheetResult.Completed) {
            // Stripe confirmations pass 1 as isRazorPay, while Razorpay ones pass 0.
            callPaymentSuccessBeforeAPI(stripeTransactionId, 1, paymentTableId, 0)
        } else {
            // On cancel or failure the pending row id is dropped, so the next purchase starts
            // fresh.
            paymentTableId = 0
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        // Confirms with the Razorpay payment id and the pending row id.
        callPaymentSuccessBeforeAPI(razorpayPaymentId, 0, paymentTableId, 0)
    }

    override fun onPaymentError(errorCode: Int, response: String?) {
        Log.e("#####", "onPaymentError errorCode: $errorCode - response: $response")
        paymentTableId = 0
        Utils.toast(this, resources.getString(R.string.payment_failed))
    }

    private fun callPaymentSuccessBeforeAPI(transactionId: String?, isRazorPayStripe: Int, pTableId: Int, amount: Int) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val jObject = JSONObject()
        // A template purchase sends templateId and iFrameId 0. A frame purchase sends template_id
        // 1 and the frame id. A plan purchase sends template_id 1 and iFrameId 0.
        jObject.put("template_id", if (planId == 0 && !isFramePayment) templateId else 1)
        jObject.put("iFrameId", if (planId == 0 && isFramePayment) clickedFrameModel.id else 0)
        jObject.put("paymentAmount", amount)
        jObject.put("iRedeemCoin", 0)
        jObject.put("isRazorPay", isRazorPayStripe)
        jObject.put("iPlanId", planId)
        // The row id and transaction id are sent only once a pending row exists; the first call
        // has none, so it creates one.
        if (paymentTableId != 0) {
            jObject.put("id", pTableId)
            jObject.put("transaction_id", transactionId)
        }
        AndroidNetworking.post(NetworkUtils.INSERT_PAYMENT_TRANSACTION_PT)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentTransactionModel::class.java, object : ParsedRequestListener<PaymentTransactionModel> {
                override fun onResponse(response: PaymentTransactionModel?) {
                    hideProgressDialog()
                    // A null response or null data returns without changing paymentTableId.
                    paymentTableId = response?.data?.paymentTableId ?: return
                    // Only the confirming call carries a transaction id. It clears the row id
                    // locally and applies the purchase.
                    if (!transactionId.isNullOrEmpty()) {
                        paymentTableId = 0
                        onPaid()
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    // A 402 while a pending row exists is reported as refunded.
                    if (anError?.errorCode == 402 && paymentTableId != 0) {
                        Utils.toast(this@EditActivity, resources.getString(R.string.payment_refunded))
                    }
                }
            })
    }

    private fun onPaid() {
        // Plan purchases are checked first, then frames, else the template.
        when {
            planId != 0 -> callActivePlan()
            isFramePayment -> {
                clickedFrameModel.isPaid = true
                saveImage()
            }
            else -> {
                template?.isPaid = true
                binding.tvPaidTemplate.visibility = View.GONE
                // Returns RESULT_OK to the launching activity when this activity finishes.
                setResult(RESULT_OK)
                saveImage()
            }
        }
    }

    private fun callActivePlan() {
        val jObject = JSONObject().put("iPlanId", planId).put("iPlanType", 0)
        AndroidNetworking.post(NetworkUtils.ACTIVE_PLAN)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                override fun onResponse(response: CommonMessageModel?) {
                    // A null response activates nothing and does not save.
                    if (response == null) return
                    // Stores 1 under is_water_mark_plan_active. planId is then reset, so a later
                    // purchase is not treated as a plan.
                    PrefManager.set(prefManager, "is_water_mark_plan_active", 1)
                    planId = 0
                    saveImage()
                }

                override fun onError(anError: ANError?) {
                    Log.e("#####", "onError ACTIVE_PLAN: ${anError?.errorCode}")
                }
            })
    }

    /** Adapter for prop and sticker grids; binder fills each row (DrawerPropBinder, StickerItemBinder). */
    class StickerPropsAdapter<T>(
        private val items: ArrayList<T>,
        private val createRow: (LayoutInflater, ViewGroup) -> View,
        private val binder: (RecyclerView.ViewHolder, T) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Single view type: the row view is wrapped in a bare ViewHolder, and binder reads its
         * children.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createRow(LayoutInflater.from(parent.context), parent)) {}

        /**
         * binder receives the holder and the item at that position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = binder(holder, items[position])

        override fun getItemCount() = items.size
    }

    /** One category of the sticker/props sheet, listed from url with category_id. */
    class StickersFragment : BaseFragment() {
        private lateinit var fragmentBinding: FragmentStickerListBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            fragmentBinding = FragmentStickerListBinding.inflate(inflater, container, false)
            // requireArguments throws unless the fragment came from newInstance or was restored
            // with its arguments.
            val args = requireArguments()
            AndroidNetworking.get(args.getString(ARG_URL))
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter("category_id", args.getInt(ARG_CATEGORY).toString())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(GetPropsModel::class.java, object : ParsedRequestListener<GetPropsModel> {
                    override fun onResponse(response: GetPropsModel?) {
                        // The response can arrive after the fragment is detached, and then the
                        // binding is left untouched.
                        if (!isAdded) return
                        val list = ArrayList<DataGetProps>(response?.data ?: return)
                        fragmentBinding.rvStickers.adapter = StickerPropsAdapter(list,
                            { i, p -> RowStickersBinding.inflate(i, p, false).root }, StickerItemBinder(list, this@StickersFragment))
                    }

                    override fun onError(anError: ANError?) {
                        Log.e("#####", "onError stickers: ${anError?.errorCode}")
                    }
                })
            return fragmentBinding.root
        }

        companion object {
            private const val ARG_URL = "URL"
            private const val ARG_CATEGORY = "CATEGORY_ID"

            /**
             * Values are passed as arguments because those survive fragment recreation, unlike
             * constructor parameters.
             */
            fun newInstance(url: String, categoryId: Int) = StickersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putInt(ARG_CATEGORY, categoryId)
                }
            }
        }
    }

    companion object {
        /**
         * Static base frame bitmap, set by setMainBitmap and cleared in onCreate and onDestroy.
         */
        var originImageFrame: Bitmap? = null
        /**
         * Static current selection, or null. selectSticker writes it, and bgRemoverLauncher and
         * the text and eraser tools read it.
         */
        var currentSelectedSticker: ResizableImageview? = null
    }
}
