/*
 * Copies a BabyList entry into the participated-baby row: profile image, certificate image, name,
 * rank and three like counts. It also shows or hides the certificate block according to a Boolean
 * flag. Setters and invalidateAll set bits in mDirtyFlags and call requestRebind, and
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * groups they touch. Bit 0x1 is the entry, 0x2 the flag and 0x4 a full invalidation. The mask 0x5
 * therefore gates the entry views and 0x6 the visibility, so changing only the flag never reloads
 * the images.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowChallengesParticipatedBabyBindingImpl extends RowChallengesParticipatedBabyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are located by id; slots 0 to 8 come from binding tags in the layout,
        // which the constructor clears.
        sViewsWithIds.put(R.id.imgLikesCount, 9);
        sViewsWithIds.put(R.id.imgFBCount, 10);
        sViewsWithIds.put(R.id.imgInstaCount, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.imgSaveCertificate, 13);
        sViewsWithIds.put(R.id.imgShareCertificate, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowChallengesParticipatedBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-slot array of views, unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowChallengesParticipatedBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: slot 8 is imgCertificate and slot 7 is
        // layCertificate, so the indexes must match the layout's slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags on each tagged view after its slot has been captured.
        this.imgBaby.setTag(null);
        this.imgCertificate.setTag(null);
        this.layCertificate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvFBCount.setTag(null);
        this.tvInstaCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies in both masks, so the first pass fills every view even if
        // nothing is set: counts show "0" and the certificate block is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x4 alone passes both the 0x5 and 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 36 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setBabyList((com.zenvara.babycontest.model.BabyList) variable);
        }
        else if (36 == variableId) {
            setIsVisibleCertificate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBabyList(@Nullable com.zenvara.babycontest.model.BabyList BabyList) {
            // The field is assigned before the bit, so a pass that sees 0x1 also sees the new
            // entry.
            this.mBabyList = BabyList;
        synchronized(this) {
            // 0x1 only matches mask 0x5, so a new entry does not touch layCertificate's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleCertificate(@Nullable java.lang.Boolean IsVisibleCertificate) {
            this.mIsVisibleCertificate = IsVisibleCertificate;
        synchronized(this) {
            // 0x2 only matches mask 0x6, so toggling the flag does not rewrite the texts or reload
            // the images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so nothing triggers a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter that runs mid-pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int babyListTLikeCounts = 0;
        int postIInstaLikes = 0;
        int layCertificateAndroidVisible = 0;
        java.lang.String java_lang_StringBabyListTLikeCounts = null;
        java.lang.String postTDigitalCertificate = null;
        int postIFBLikes = 0;
        com.zenvara.babycontest.model.Baby babyListBaby = null;
        java.lang.Boolean isVisibleCertificate = mIsVisibleCertificate;
        java.lang.String java_lang_StringPostIInstaLikes = null;
        java.lang.String java_lang_StringPostIFBLikes = null;
        java.lang.String babyListIRank = null;
        java.lang.String babyVBabyName = null;
        java.lang.String babyTBabyProfilePicUrl = null;
        com.zenvara.babycontest.model.Post babyListPost = null;
        boolean isVisibleCertificateBoolean = false;
        com.zenvara.babycontest.model.BabyList babyList = mBabyList;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entry, the counts stay 0 and the strings stay null.
                if (babyList != null) {
                    // read BabyList.Baby
                    babyListBaby = babyList.getBaby();
                    // read BabyList.TLikeCounts
                    babyListTLikeCounts = babyList.getTLikeCounts();
                    // read BabyList.IRank
                    babyListIRank = babyList.getIRank();
                    // read BabyList.Post
                    babyListPost = babyList.getPost();
                }


                // read String.valueOf(BabyList.TLikeCounts)
                java_lang_StringBabyListTLikeCounts = String.valueOf(babyListTLikeCounts);


                // Baby and Post are checked separately, so an entry with a baby but no post shows
                // the name and picture, FB and Insta counts of "0", and no certificate URL.
                if (babyListBaby != null) {
                    // read BabyList.Baby.VBabyName
                    babyVBabyName = babyListBaby.getVBabyName();
                    // read BabyList.Baby.TBabyProfilePicUrl
                    babyTBabyProfilePicUrl = babyListBaby.getTBabyProfilePicUrl();
                }
                if (babyListPost != null) {
                    // read BabyList.Post.IInstaLikes
                    postIInstaLikes = babyListPost.getIInstaLikes();
                    // read BabyList.Post.TDigitalCertificate
                    postTDigitalCertificate = babyListPost.getTDigitalCertificate();
                    // read BabyList.Post.IFBLikes
                    postIFBLikes = babyListPost.getIFBLikes();
                }


                // read String.valueOf(BabyList.Post.IInstaLikes)
                java_lang_StringPostIInstaLikes = String.valueOf(postIInstaLikes);
                // read String.valueOf(BabyList.Post.IFBLikes)
                java_lang_StringPostIFBLikes = String.valueOf(postIFBLikes);

        }
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(IsVisibleCertificate)
                isVisibleCertificateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleCertificate);
            if((dirtyFlags & 0x6L) != 0) {
                if(isVisibleCertificateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(IsVisibleCertificate) ? View.GONE : View.VISIBLE
                layCertificateAndroidVisible = isVisibleCertificateBoolean ? View.GONE : View.VISIBLE;
        }
        // The visibility write is independent of the entry group and runs only when bit 0x2 or 0x4
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layCertificate.setVisibility(layCertificateAndroidVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both URLs are null when the entry, baby or post is missing, and are passed on
            // unchanged.
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgBaby, babyTBabyProfilePicUrl);
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgCertificate, postTDigitalCertificate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyName, babyVBabyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFBCount, java_lang_StringPostIFBLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstaCount, java_lang_StringPostIInstaLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, java_lang_StringBabyListTLikeCounts);
            // IRank is already a String and is shown as is; it is null when no entry is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, babyListIRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
