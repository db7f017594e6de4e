/*
 * Shows the app's settings screen as a list of rows, with social icons, a version label, a banner
 * ad and a language picker. initViews builds parallel lists of icons and labels and fills them
 * into SettingsModel rows. SettingsAdapter picks each row's action by matching the row's label
 * text, so the labels must stay in step with the strings used in its `when`. If the user signs in
 * through this screen, settingsScreenLauncher renames the share row. StickyBottomSheet saves the
 * chosen language code in preferences and restarts the app from SplashActivity so the new language
 * takes effect.
 */
package com.zenvara.home.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zenvara.R
import com.zenvara.activity.ContactUsActivity
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.activity.SplashActivity
import com.zenvara.activity.UserDesignActivity
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentSettingsBinding
import com.zenvara.databinding.LayoutBsLanguageStickyBinding
import com.zenvara.databinding.LayoutBsLanguagesBinding
import com.zenvara.databinding.RowLanguagesBinding
import com.zenvara.databinding.RowSettingsBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.SettingsModel
import com.zenvara.paymenttransaction.PaymentTransactionActivity
import com.zenvara.storyview.activity.ApproveStatusActivity
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils.openSocialAcc
import com.zenvara.util.Utils.shareLink
import com.zenvara.util.Utils.toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SettingsFragment : BaseFragment() {
    lateinit var binding: FragmentSettingsBinding
    /**
     * Rows shown by SettingsAdapter. initViews clears and refills it, and settingsScreenLauncher
     * changes one entry's name in place.
     */
    private val settingsList = ArrayList<SettingsModel>()
    /**
     * Icons in row order. Index i must match nameList[i], because initViews pairs the two lists by
     * position.
     */
    private val imageList = mutableListOf(
        R.drawable.ic_payment_transaction,
        R.drawable.ic_my_design,
        R.drawable.ic_language,
        R.drawable.ic_call,
        R.drawable.ic_privacy,
        R.drawable.ic_terms_condition,
        R.drawable.ic_settings_share
    )
    /**
     * Labels in the same order as imageList. They are filled in initViews because they need the
     * fragment's resources and the current login state.
     */
    private val nameList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Clears both lists before refilling, so a second call while the fragment lives does not
     * duplicate the rows.
     */
    private fun initViews() {
        nameList.clear()
        settingsList.clear()
        nameList.add(resources.getString(R.string.payment_transaction))
        nameList.add(resources.getString(R.string.my_design))
        nameList.add(resources.getString(R.string.change_language))
        nameList.add(resources.getString(R.string.contact_us))
        nameList.add(resources.getString(R.string.privacy_policy))
        nameList.add(resources.getString(R.string.terms_condition))
        // The last row's label depends on login state: signed in, it is the referral-code share
        // string filled with the stored referral_code; signed out, it is the plain share string.
        // The click handler rebuilds this same string to recognise the row.
        nameList.add(if (isLogIn()) String.format(resources.getString(R.string.share_referral_code, prefManager.getString("referral_code", ""))) else resources.getString(R.string.share))

        // Pairs icon and label by index for exactly seven rows, so imageList and nameList must
        // each hold at least seven entries. For example, i = 3 gives ic_call with the contact_us
        // label.
        for (i in 0..6) settingsList.add(SettingsModel(imageList[i], nameList[i]))

        binding.rvSettings.setHasFixedSize(true)
        binding.settingsAdapter = SettingsAdapter(settingsList)
        val verticalDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val verticalDivider = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_grey))
        verticalDecoration.setDrawable(verticalDivider)
        binding.rvSettings.addItemDecoration(verticalDecoration)

        binding.tvAppVersion.text = resources.getString(R.string.app_version, "3.6")

        binding.imgInsta.setOnClickListener { requireActivity().openSocialAcc("https://instagram.example/sampleapp/") }
        binding.imgFb.setOnClickListener { requireActivity().openSocialAcc("https://facebook.example/sampleapp/") }
        binding.imgYouTube.setOnClickListener { requireActivity().openSocialAcc("https://youtube.example/@sampleapp") }

        // Opens ApproveStatusActivity only when the user is signed in and the stored user_id is
        // one of the listed ids. Other users get no response; the fallback "0" matches none of the
        // ids.
        binding.tvAppVersion.setOnClickListener {
            val designerTeamAccountIds = listOf("93", "106", "2928")
            if (isLogIn() && designerTeamAccountIds.contains(prefManager.getString("user_id", "0"))) {
                startActivity(Intent(requireContext(), ApproveStatusActivity::class.java))
            }
        }

        showBannerAd()
    }

    /**
     * Hides the banner on resume if an ads plan became active after the view was created.
     * showBannerAd only checks the plan once, in initViews.
     */
    override fun onResume() {
        super.onResume()
        if (isAdsPlanActive()) binding.layBannerAd.visibility = View.GONE
    }

    /**
     * When no ads plan is active, builds a banner AdView in code and starts loading it. Otherwise
     * the container is hidden.
     */
    private fun showBannerAd() {
        if (!isAdsPlanActive()) {
            val adView =
                AdView(requireActivity()).apply {
                    adSize = AdSize.BANNER
                    // The ad unit id comes from preferences under banner_key, with an empty string
                    // as the fallback.
                    adUnitId = prefManager.getString("banner_key", "").toString()
                }
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // Removes old children first, so a second call replaces the banner instead of stacking
            // another below it.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else binding.layBannerAd.visibility = View.GONE
    }

    /**
     * Registered as a property initializer, which runs while the fragment is being constructed.
     * The Activity Result API requires registration before the fragment is created. It only reacts
     * to RESULT_OK from the sign-in screen that openLoginDialog launches.
     */
    private val settingsScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            toast(this, resources.getString(R.string.log_in_successfully))
            (activity as HomeActivity).setProfilePicNameAndCoin()
            (activity as HomeActivity).openGenerateGoogleIdBS()
            // After sign-in, finds the row still labelled with the plain share string and relabels
            // it with the referral-code text. This lets the adapter's `when` match it under the
            // new login state.
            val position = settingsList.indexOfFirst { it.name == resources.getString(R.string.share) }
            settingsList[position].name =
                String.format(resources.getString(R.string.share_referral_code, prefManager.getString("referral_code", "")))
            binding.settingsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shown when a signed-out user taps a row that needs an account. The positive button starts
     * sign-in through settingsScreenLauncher so that a successful result updates this screen.
     */
    private fun openLoginDialog() {
        val logInMsg = resources.getString(R.string.msg_log_in)
        val btnLogIn = resources.getString(R.string.log_in)
        val btnCancel = resources.getString(R.string.cancel)
        showCommonDialog(
            true,
            logInMsg,
            positiveText = btnLogIn,
            negativeText = btnCancel,
            positiveClick = {
                val intent =
                    Intent(
                        requireContext(),
                        if (getLogInProcess() == 1) SignInActivityNew::class.java else SignInActivity::class.java
                    )
                intent.putExtra("FROM_HOME_SCREEN", true)
                settingsScreenLauncher.launch(intent)
            }, negativeClick = { it.dismiss() }
        )
    }

    /**
     * Binds SettingsModel rows. It is an inner class so row clicks can use the fragment's login
     * checks, preferences and navigation.
     */
    inner class SettingsAdapter(private val settingsList: ArrayList<SettingsModel>) :
        RecyclerView.Adapter<SettingsAdapter.Holder>() {
        inner class Holder(val binding: RowSettingsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(vh: Holder, position: Int) {
            with(vh.binding) {
                settingsModel = settingsList[position]
                imgIcon.setImageResource(settingsModel!!.image)
                tvName.text = settingsModel!!.name
                // Each click compares the row's visible label with resource strings, not with its
                // position. A label matching none of the branches does nothing.
                vh.itemView.setOnClickListener {
                    when (tvName.text) {
                        // Payment history needs both a signed-in user and automatic date and time
                        // on the device. Otherwise a toast is shown or the login dialog opens.
                        resources.getString(R.string.payment_transaction) -> {
                            if (isLogIn()) {
                                if (isUserDeviceHasAutoDateTime()) {
                                    startActivity(Intent(requireContext(), PaymentTransactionActivity::class.java))
                                } else toast(this@SettingsFragment, getString(R.string.msg_date_incorrect))
                            } else openLoginDialog()
                        }

                        resources.getString(R.string.my_design) -> {
                            if (isLogIn()) {
                                startActivity(Intent(requireContext(), UserDesignActivity::class.java))
                            } else openLoginDialog()
                        }

                        // The language picker is shown through the activity's fragment manager
                        // with a fixed tag.
                        resources.getString(R.string.change_language) -> {
                            StickyBottomSheet().show(
                                requireActivity().supportFragmentManager,
                                "StickyBottomSheet"
                            )
                        }

                        resources.getString(R.string.contact_us) -> {
                            startActivity(Intent(requireContext(), ContactUsActivity::class.java))
                        }

                        // The privacy and terms rows open the same activity and differ only in the
                        // PRIVACY_TERMS_ID extra ("1" or "2") and the title.
                        resources.getString(R.string.privacy_policy) -> {
                            val intent = Intent(requireContext(), PrivacyTermsConditionActivity::class.java)
                            intent.putExtra("PRIVACY_TERMS_ID", "1")
                            intent.putExtra("TITLE", resources.getString(R.string.privacy_policy))
                            startActivity(intent)
                        }

                        resources.getString(R.string.terms_condition) -> {
                            val intent = Intent(requireContext(), PrivacyTermsConditionActivity::class.java)
                            intent.putExtra("PRIVACY_TERMS_ID", "2")
                            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
                            startActivity(intent)
                        }

                        (if (isLogIn()) resources.getString(
                            R.string.share_referral_code,
                            prefManager.getString(
                                "referral_code",
                                ""
                            )
                        ) else resources.getString(R.string.share)) -> {
                            // The share text is built from share_texts_setting with the stored
                            // referral_code, whether or not the user is signed in.
                            val shareTexts =
                                String.format(
                                    resources.getString(R.string.share_texts_setting),
                                    prefManager.getString("referral_code", "")
                                )
                            requireActivity().shareLink(shareTexts)
                        }
                    }
                }
            }
        }

        override fun getItemCount() = settingsList.size
    }

    /**
     * Nested rather than inner, so it has no reference to the fragment and reads preferences
     * itself in onCreateView.
     */
    class StickyBottomSheet : BottomSheetDialogFragment() {
        lateinit var binding: LayoutBsLanguagesBinding
        /**
         * Set in onCreateView. onViewCreated, the dialog's show listener and LanguageAdapter all
         * read it after that point.
         */
        lateinit var prefManager: SharedPreferences

        /**
         * Display names in the same order as languageCode. A row's position picks the code that
         * gets saved.
         */
        private val languageList =
            listOf("English", "Hindi (हिंदी)", "Bengali (Bangla)", "Philippines (Filipino)",
                "Indonesia (Bahasa)", "Japanese (Nihongo)", "Spanish (español)",
                "French (Français)", "Russian (русский)", "German (Deutsch)", "Swedish (Svenska)")
        private val languageCode =
            listOf("en", "hi", "bn", "fil", "in", "ja", "es", "fr", "ru", "de", "sv")
        /**
         * The code picked in the list. It is only written to preferences when the sticky button is
         * tapped.
         */
        private var selectedLangCode = "en"

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = LayoutBsLanguagesBinding.inflate(inflater, container, false)
            prefManager = PrefManager.prefManager(requireContext())
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Starts from the saved language, so tapping the button without picking a new row
            // gives the "Already selected" toast.
            selectedLangCode = prefManager.getString("language", "en")!! // default Eng
            with(binding) {
                rvLanguages.setHasFixedSize(true)
                languageAdapter = LanguageAdapter()
                val verticalDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                val verticalDivider = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_grey))
                verticalDecoration.setDrawable(verticalDivider)
                rvLanguages.addItemDecoration(verticalDecoration)

                cardClose.setOnClickListener { dismiss() }
            }
        }

        /**
         * Adds a button pinned to the bottom of the sheet that stays in place while the language
         * list scrolls. It is added in the show listener, after the dialog's view hierarchy
         * exists.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

            dialog.setOnShowListener {
                // Looks up the sheet's container FrameLayout. If it is not found, the sticky view
                // is silently not added.
                val bottomSheet =
                    this@StickyBottomSheet.dialog?.findViewById<FrameLayout?>(R.id.container) as? FrameLayout

                val stickyView =
                    LayoutBsLanguageStickyBinding.inflate(LayoutInflater.from(requireContext()))

                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )

                bottomSheet?.addView(stickyView.root, layoutParams)

                // Waits for the first layout so the sticky view has a measured height. The content
                // root then gets that height as bottom padding, so the last languages are not
                // hidden behind it. For example, a 120 px footer gives 120 px of padding.
                stickyView.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on its first call so the padding is applied once and not redone
                        // on every layout pass.
                        stickyView.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val stickyHeight = stickyView.root.measuredHeight
                        binding.root.setPadding(0, 0, 0, stickyHeight)
                    }
                })

                stickyView.root.setOnClickListener {
                    // Compares the picked code with the saved one. Only a real change saves the
                    // new language and restarts.
                    if (selectedLangCode != prefManager.getString("language", "en")) {
                        dismiss()
                        PrefManager[prefManager, "language"] = selectedLangCode
                        startActivity(Intent(requireContext(), SplashActivity::class.java))
                        // Restarting from SplashActivity and closing every activity in the task
                        // makes all screens rebuild with the new language.
                        requireActivity().finishAffinity()
                    } else toast(this@StickyBottomSheet, "Already selected")
                }
            }
            return dialog
        }

        /**
         * Keeps one radio button checked across recycled rows by tracking the checked position,
         * not reading each button's own state.
         */
        inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
            inner class Holder(val binding: RowLanguagesBinding) :
                RecyclerView.ViewHolder(binding.root)

            /**
             * Taken from the saved language code. For example, "fr" gives 7 and checks French. A
             * code not in the list gives -1, so no row starts checked.
             */
            private var lastCheckedPosition = languageCode.indexOfFirst { it == prefManager.getString("language", "en") }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RowLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(vh: Holder, position: Int) {
                with(vh.binding) {
                    language = languageList[position]
                    // Removed before setting isChecked so that restoring a recycled row's state
                    // does not fire the previous row's listener.
                    rbLanguage.setOnCheckedChangeListener(null) // Remove previous listener to prevent unwanted behavior
                    rbLanguage.isChecked = position == lastCheckedPosition // Update checked state

                    rbLanguage.setOnCheckedChangeListener { _, _ ->
                        notifyItemChanged(lastCheckedPosition) // Deselect previous item
                        // Refreshes the old row first so it rebinds unchecked, then records this
                        // row as the checked one.
                        lastCheckedPosition = vh.absoluteAdapterPosition
                        selectedLangCode = languageCode[position]
                    }
                }
            }

            override fun getItemCount() = languageList.size
        }
    }
}
