/*
 * Offers four contest entries that each open their screen for a logged-in user, or otherwise show
 * a login prompt. Accepting the prompt starts one of two sign-in screens through an
 * activity-result launcher. A successful sign-in comes back to that launcher to refresh the
 * hosting HomeActivity.
 */
package com.zenvara.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvara.R
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.babycontest.BabyListActivity
import com.zenvara.babycontest.ChallengeListActivity
import com.zenvara.babycontest.ParticipatedChallengeListActivity
import com.zenvara.babycontest.WinnerListActivity
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentContestBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.util.Utils

class ContestFragment : BaseFragment() {

    lateinit var binding: FragmentContestBinding

    /**
     * Registered as a field initializer because result launchers must be set up before the
     * fragment is started; calling registerForActivityResult later throws.
     */
    private val contestFragmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Casting the host to HomeActivity throws if the fragment sits in another activity.
            // That error, and any from these calls, is only logged, so the toast can show while
            // the profile refresh never happens.
            try {
                Utils.toast(this, resources.getString(R.string.log_in_successfully))
                (activity as HomeActivity).setProfilePicNameAndCoin()
                // Open google id generation
                (activity as HomeActivity).openGenerateGoogleIdBS()
            } catch (e: Exception) {
                Log.e("#####", "contestFragmentLauncher error: ${e.message}")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without the passed container, so the
        // root is attached later by the fragment framework.
        binding = FragmentContestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {

        // The four listeners share one pattern: open the screen when isLogIn returns true, else
        // show openLoginDialog.
        binding.tvRunningContest.setOnClickListener {
            // Contest Running
            if (isLogIn()) {
                startActivity(Intent(requireContext(), ChallengeListActivity::class.java))
            } else {
                openLoginDialog()
            }
        }

        binding.tvMyParticipation.setOnClickListener {
            // My participation
            if (isLogIn()) {
                startActivity(
                    Intent(
                        requireActivity(),
                        ParticipatedChallengeListActivity::class.java
                    )
                )
            } else {
                openLoginDialog()
            }
        }

        binding.tvContestWinner.setOnClickListener {
            // Check for log in
            if (isLogIn()) {
                startActivity(Intent(requireActivity(), WinnerListActivity::class.java))
            } else {
                openLoginDialog()
            }
        }

        binding.tvRegisteredBaby.setOnClickListener {
            // Registered babies
            if (isLogIn()) {
                startActivity(Intent(requireContext(), BabyListActivity::class.java))
            } else {
                openLoginDialog()
            }
        }
    }

    private fun openLoginDialog() {
        val msg = resources.getString(R.string.msg_log_in)
        val logIn = resources.getString(R.string.log_in)
        val cancel = resources.getString(R.string.cancel)

        // The message and both button labels come from string resources; the cancel action only
        // dismisses the dialog.
        showCommonDialog(
            true,
            msg,
            logIn,
            cancel,
            {
                // Open LogIn screen
                val intent = Intent(
                    requireContext(),
                    if (getLogInProcess() == 1) {
                        SignInActivityNew::class.java
                    } else {
                        SignInActivity::class.java
                    }
                )
                intent.putExtra("FROM_HOME_SCREEN", true)
                // Launching through contestFragmentLauncher rather than startActivity is what
                // routes a RESULT_OK back to the refresh code above.
                contestFragmentLauncher.launch(intent)
            },
            { it.dismiss() })

    }
}
