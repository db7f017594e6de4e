/*
 * Turns an inflated fragment_home tree into a 70-slot array, hands the slots to the parent
 * constructor and keeps the binding of the included row_home_statuses layout. Two static tables
 * drive the mapping: sIncludes says slot 2 holds an include stored at slot 3, and sViewsWithIds
 * gives each view id its slot. State changes only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later consumes those bits, sets rvStatus's adapter when
 * they say so, and then runs the included binding. Invalidation, the pending check and the
 * lifecycle owner are all passed on to the included binding as well.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvara.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Built once, when the class is loaded, and shared by every instance. The size 70 matches slot
     * indices 0 through 69 used in the tables and casts below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 contains one include, row_home_statuses, whose binding goes into slot 3.
        // mapBindings uses this to create a nested binding object for that slot instead of a plain
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(2, 
            new String[] {"row_home_statuses"},
            new int[] {3},
            new int[] {R.layout.row_home_statuses});
        // Maps each view id to its slot. Slots 0 to 3 are absent here: they are the root,
        // rvStatus, layFirstStatus and the include, which are found through binding tags and the
        // include table instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layStatus, 4);
        sViewsWithIds.put(R.id.tvBeautify, 5);
        sViewsWithIds.put(R.id.layButtons, 6);
        sViewsWithIds.put(R.id.imgTemplates, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.imgCollage, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.imgEdit, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.cardBanner, 13);
        sViewsWithIds.put(R.id.pagerBanner, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.layGetRewardsParent, 16);
        sViewsWithIds.put(R.id.tvDailyRewards, 17);
        sViewsWithIds.put(R.id.tvEarnCoins, 18);
        sViewsWithIds.put(R.id.layDailyRewards, 19);
        sViewsWithIds.put(R.id.layReward1, 20);
        // The id layReward1_1 fills slot 21, which the constructor passes in the parameter
        // position for layReward11.
        sViewsWithIds.put(R.id.layReward1_1, 21);
        sViewsWithIds.put(R.id.tvReward1, 22);
        sViewsWithIds.put(R.id.viewReward1, 23);
        sViewsWithIds.put(R.id.imgCoin1, 24);
        sViewsWithIds.put(R.id.progressReward1, 25);
        sViewsWithIds.put(R.id.imgCheck1, 26);
        sViewsWithIds.put(R.id.layReward2, 27);
        sViewsWithIds.put(R.id.layReward2_2, 28);
        sViewsWithIds.put(R.id.tvReward2, 29);
        sViewsWithIds.put(R.id.viewReward2, 30);
        sViewsWithIds.put(R.id.imgCoin2, 31);
        sViewsWithIds.put(R.id.progressReward2, 32);
        sViewsWithIds.put(R.id.imgCheck2, 33);
        sViewsWithIds.put(R.id.layReward3, 34);
        sViewsWithIds.put(R.id.layReward3_3, 35);
        sViewsWithIds.put(R.id.tvReward3, 36);
        sViewsWithIds.put(R.id.viewReward3, 37);
        sViewsWithIds.put(R.id.imgCoin3, 38);
        sViewsWithIds.put(R.id.progressReward3, 39);
        sViewsWithIds.put(R.id.imgCheck3, 40);
        sViewsWithIds.put(R.id.layReward4, 41);
        sViewsWithIds.put(R.id.layReward4_4, 42);
        sViewsWithIds.put(R.id.tvReward4, 43);
        sViewsWithIds.put(R.id.viewReward4, 44);
        sViewsWithIds.put(R.id.imgCoin4, 45);
        sViewsWithIds.put(R.id.progressReward4, 46);
        sViewsWithIds.put(R.id.imgCheck4, 47);
        sViewsWithIds.put(R.id.layReward5, 48);
        sViewsWithIds.put(R.id.layReward5_5, 49);
        sViewsWithIds.put(R.id.tvReward5, 50);
        sViewsWithIds.put(R.id.viewReward5, 51);
        sViewsWithIds.put(R.id.imgCoin5, 52);
        sViewsWithIds.put(R.id.progressReward5, 53);
        sViewsWithIds.put(R.id.imgCheck5, 54);
        sViewsWithIds.put(R.id.tvGetRewards, 55);
        sViewsWithIds.put(R.id.tvRewardTimer, 56);
        sViewsWithIds.put(R.id.tvShowsAd, 57);
        sViewsWithIds.put(R.id.tvOtherFeatures, 58);
        sViewsWithIds.put(R.id.layFeatureButtons, 59);
        sViewsWithIds.put(R.id.imgCreateGif, 60);
        sViewsWithIds.put(R.id.imgGif, 61);
        sViewsWithIds.put(R.id.viewFeature1, 62);
        sViewsWithIds.put(R.id.imgBabyFeed, 63);
        sViewsWithIds.put(R.id.viewFeature2, 64);
        sViewsWithIds.put(R.id.layRemoveAdsWatermark, 65);
        sViewsWithIds.put(R.id.layRemoveAds, 66);
        sViewsWithIds.put(R.id.imgRemoveAds, 67);
        sViewsWithIds.put(R.id.layRemoveWatermark, 68);
        sViewsWithIds.put(R.id.imgRemoveWatermark, 69);
    }

        /**
         * The binding for the included row_home_statuses layout, taken from slot 3. This class
         * drives it through its own invalidate, pending-check, lifecycle and execute calls.
         */
        @NonNull
        private final com.zenvara.databinding.RowHomeStatusesBinding mboundView1;

    /**
     * Bit 0 (0x1) marks a changed statusAdapter and bit 1 (0x2) marks a full invalidation. The
     * initial -1 sets every bit, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It maps root into 70 slots using both static tables, then delegates to
     * the private constructor with the resulting array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot, or construction throws ClassCastException.
     * For example, slot 0 is the root passed as swipeRefreshLayout, slot 1 becomes rvStatus and
     * slot 2 becomes layFirstStatus.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zenvara.util.OnlyVerticalSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[51]
            );
        // Clears the tags that marked these views during mapping. setRootTag then records this
        // binding on the root, so the bind factories can find it again from the view.
        this.layFirstStatus.setTag(null);
        this.mboundView1 = (com.zenvara.databinding.RowHomeStatusesBinding) bindings[3];
        // Registers the included binding as a child of this one with the base class.
        setContainedBinding(this.mboundView1);
        this.rvStatus.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs the adapter step even if setStatusAdapter
        // is never called. Flags 0x2 AND 0x3 is nonzero, so rvStatus gets setAdapter(null) in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops a pending bit 0. The adapter update still runs,
        // because 0x2 alone passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind, so the include is dirty too when executeBindingsOn
        // runs for it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any nonzero value counts as
        // pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's state is checked outside this object's lock, through its own
        // hasPendingBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the statusAdapter id. Any other id changes nothing and returns
        // false, so a caller can offer a variable to a binding that does not declare it.
        boolean variableSet = true;
        // 59 is the binding id of the statusAdapter variable
        if (59 == variableId) {
            // A value of another type for this id throws ClassCastException here; null passes the
            // cast unchanged.
            setStatusAdapter((com.zenvara.home.fragment.HomeFragment.StatusAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusAdapter(@Nullable com.zenvara.home.fragment.HomeFragment.StatusAdapter StatusAdapter) {
        // The field is stored before bit 0 is set under the lock. A pass that sees the bit
        // therefore also reads the new adapter.
        this.mStatusAdapter = StatusAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear about the change right away, but the RecyclerView only
        // receives the adapter later, in executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * The base class keeps the owner, and the included binding is given the same one so both
     * observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.home.fragment.HomeFragment.StatusAdapter statusAdapter = mStatusAdapter;
        // Mask 0x3 covers both bits: with flags 0x1, 0x2 or 0x3 the adapter is set, and with 0 the
        // step is skipped and rvStatus keeps its current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvStatus.setAdapter(statusAdapter);
        }
        // Runs the include's pending bindings after this layout's own, whatever the flags held.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): statusAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
