/*
 * Copies the fields of a DataChallengesModel into the challenge row: the image URL, the name, a
 * "start To end" date line, a status label and a border background chosen by status. Setters and
 * invalidateAll record changes as bits in mDirtyFlags and then call requestRebind. executeBindings
 * later takes and clears those bits under the object lock, reads the model once, derives every
 * display value and writes them all to the views. Bit 0x1 marks a new model and bit 0x2 a full
 * invalidation. Every view update is gated by the mask 0x3, so both bits lead to the same full
 * refresh.
 */
package com.zenvara.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowChallengesListBindingImpl extends RowChallengesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are views located by their ids; the other slots are filled from binding
        // tags in the layout, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.imgDown, 6);
        sViewsWithIds.put(R.id.cardChallenge, 7);
        sViewsWithIds.put(R.id.webChallenge, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowChallengesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 views indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowChallengesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: for example, slot 7 is the card and slot 1
        // the top layout, so these indexes must match the layout's slot assignment.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the binding tags on every tagged view so none of them keeps a tag value after
        // binding.
        this.imgChallenge.setTag(null);
        this.layTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvStartEndDate.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x2 alone already passes every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
        if (17 == variableId) {
            setDataChallengesModel((com.zenvara.babycontest.model.DataChallengesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataChallengesModel(@Nullable com.zenvara.babycontest.model.DataChallengesModel DataChallengesModel) {
            // The field is assigned before the bit is set, so a pass that sees bit 0x1 also sees
            // the new model.
            this.mDataChallengesModel = DataChallengesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for property 17 and then schedules a rebind; several calls before the
        // pass runs still lead to one executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this path never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter that runs during this pass sets a
        // fresh bit that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChallengesModelTStartDate = null;
        java.lang.String dataChallengesModelVChallengeName = null;
        java.lang.String java_lang_StringTvStartEndDateDataChallengesModelTStartDate = null;
        com.zenvara.babycontest.model.DataChallengesModel dataChallengesModel = mDataChallengesModel;
        boolean dataChallengesModelIStatus1 = false;
        int dataChallengesModelIStatusSecondRead = 0;
        java.lang.String dataChallengesModelTImgUrl = null;
        android.graphics.drawable.Drawable layTopAndroidDrawableJavaLangObjectRawBgBorderChallengeActiveLayTopAndroidDrawableJavaLangObjectRawBgBorderChallengeInactive = null;
        java.lang.String dataChallengesModelTEndDate = null;
        Spanned tvStatusAndroidStringUpcomingTvStatusAndroidStringRunning = null;
        boolean dataChallengesModelIStatus0Boolean = false;
        int dataChallengesModelIStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: status 0 and null strings.
                if (dataChallengesModel != null) {
                    // read dataChallengesModel.TImgUrl
                    dataChallengesModelTImgUrl = dataChallengesModel.getTImgUrl();
                    // read dataChallengesModel.TEndDate
                    dataChallengesModelTEndDate = dataChallengesModel.getTEndDate();
                    // read dataChallengesModel.TStartDate
                    dataChallengesModelTStartDate = dataChallengesModel.getTStartDate();
                    // read dataChallengesModel.VChallengeName
                    dataChallengesModelVChallengeName = dataChallengesModel.getVChallengeName();
                    // read dataChallengesModel.IStatus
                    dataChallengesModelIStatus = dataChallengesModel.getIStatus();
                    // read dataChallengesModel.IStatus
                    dataChallengesModelIStatusSecondRead = dataChallengesModel.getIStatus();
                }


                // read dataChallengesModel.TStartDate + " To "
                java_lang_StringTvStartEndDateDataChallengesModelTStartDate = dataChallengesModelTStartDate + " To ";
                // read (dataChallengesModel.IStatus != 0) == false
                dataChallengesModelIStatus0Boolean = (dataChallengesModelIStatus != 0) == false;
                // read (dataChallengesModel.IStatus == 1)
                dataChallengesModelIStatus1 = (dataChallengesModelIStatusSecondRead == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataChallengesModelIStatus0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataChallengesModelIStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (dataChallengesModel.TStartDate + " To ") + dataChallengesModel.TEndDate
                java_lang_StringTvStartEndDateDataChallengesModelTStartDate = java_lang_StringTvStartEndDateDataChallengesModelTStartDate + dataChallengesModelTEndDate;
                // read Html.fromHtml(IStatus == 0 ? @string/upcoming : @string/running)
                android.content.res.Resources TvStatus_AndroidResources = (tvStatus.getResources()); 
                java.lang.String tvStatusAndroidResourcesGetTvStatusAndroidStringUpcomingTvStatusAndroidStringUpcomingTvStatusAndroidStringRunning = null; 
                // Uses tvStatus's own resources; the chosen string then goes through
                // Html.fromHtml, so markup in the resource shows as styled text.
                tvStatusAndroidResourcesGetTvStatusAndroidStringUpcomingTvStatusAndroidStringUpcomingTvStatusAndroidStringRunning = dataChallengesModelIStatus0Boolean ? TvStatus_AndroidResources.getString(R.string.upcoming) : TvStatus_AndroidResources.getString(R.string.running);
                tvStatusAndroidStringUpcomingTvStatusAndroidStringRunning = Html.fromHtml(tvStatusAndroidResourcesGetTvStatusAndroidStringUpcomingTvStatusAndroidStringUpcomingTvStatusAndroidStringRunning); 
            // read (dataChallengesModel.IStatus == 1) ? @drawable/bg_border_challenge_active : @drawable/bg_border_challenge_inactive
            layTopAndroidDrawableJavaLangObjectRawBgBorderChallengeActiveLayTopAndroidDrawableJavaLangObjectRawBgBorderChallengeInactive = dataChallengesModelIStatus1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layTop.getContext(), R.drawable.bg_border_challenge_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layTop.getContext(), R.drawable.bg_border_challenge_inactive);
        }
        // All five view writes run together for either bit, so after any change every view
        // reflects the current model.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is null when no model is set and is passed on unchanged.
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgChallenge, dataChallengesModelTImgUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layTop, layTopAndroidDrawableJavaLangObjectRawBgBorderChallengeActiveLayTopAndroidDrawableJavaLangObjectRawBgBorderChallengeInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, dataChallengesModelVChallengeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEndDate, java_lang_StringTvStartEndDateDataChallengesModelTStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringUpcomingTvStatusAndroidStringRunning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
