/*
 * Fills a baby list row from a DataBabyModel: name, birth date, profile picture, and a participate
 * label whose text and background follow isParticipated(). setDataBabyModel, or setVariable with
 * id 16, stores the model, raises flag 0x1 and requests a rebind; invalidateAll raises 0x2
 * instead. executeBindings later takes and clears mDirtyFlags under the lock on this. If either
 * bit was set, it reads the model once and pushes every value to the views. mDirtyFlags is the
 * state shared between the setters and the rebind pass, and each method here touches it only
 * inside synchronized blocks.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowBabyListBindingImpl extends RowBabyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvEditBaby needs an id lookup, giving it slot 5; mapBindings fills slots 1 to 4
        // without this table.
        sViewsWithIds.put(R.id.tvEditBaby, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowBabyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0 and five row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowBabyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not field order: tvEditBaby comes from slot 5 and
        // tvParticipate from slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.imgBaby.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvBirthDate.setTag(null);
        this.tvParticipate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because executeBindings tests the mask 0x3, it
                // rewrites every view even when the model has not changed.
                mDirtyFlags = 0x2L;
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
        // 16 is the dataBabyModel variable id, the same id passed to notifyPropertyChanged; a
        // value of any other type throws ClassCastException at the cast.
        if (16 == variableId) {
            setDataBabyModel((com.zenvara.babycontest.model.DataBabyModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBabyModel(@Nullable com.zenvara.babycontest.model.DataBabyModel DataBabyModel) {
        // Stored before the flag is raised, so the rebind queued below reads the new model.
        this.mDataBabyModel = DataBabyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 16 on this binding that the model changed, before the rebind
        // is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // raises a fresh flag and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName = null;
        java.lang.String dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName1 = null;
        java.lang.String dataBabyModelTBDate = null;
        java.lang.String dataBabyModelTBDateJavaLangObjectNullDataPostModelTBabyProfilePicUrl = null;
        boolean dataBabyModelIsParticipate = false;
        // Read once into a local so every view in this pass is filled from the same model, even if
        // the setter runs again meanwhile.
        com.zenvara.babycontest.model.DataBabyModel dataBabyModel = mDataBabyModel;
        android.graphics.drawable.Drawable tvParticipateAndroidBackgroundTvParticipateContextGetDrawableDataBabyModelIsParticipateR_drawable_bg_border_participatedR_drawableBgBorderParticipate = null;
        java.lang.String dataBabyModelIsParticipateAndroidWidgetTextViewTvParticipateAndroidStringParticipatedAndroidStringParticipate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: both texts and the picture URL
                // stay null, and isParticipate false selects bg_border_participate and the
                // participate string.
                if (dataBabyModel != null) {
                    // read dataBabyModel.TBDate
                    dataBabyModelTBDate = dataBabyModel.getTBDate();
                    // read dataBabyModel.VBabyName
                    dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName1 = dataBabyModel.getVBabyName();
                    // read dataBabyModel.TBabyProfilePicUrl
                    dataBabyModelTBDateJavaLangObjectNullDataPostModelTBabyProfilePicUrl = dataBabyModel.getTBabyProfilePicUrl();
                    // read dataBabyModel.isParticipate
                    dataBabyModelIsParticipate = dataBabyModel.isParticipated();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataBabyModelIsParticipate) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvParticipate.getContext(), dataBabyModel.isParticipate ? com.zenvara.R.drawable.bg_border_participated : com.zenvara.R.drawable.bg_border_participate)
                tvParticipateAndroidBackgroundTvParticipateContextGetDrawableDataBabyModelIsParticipateR_drawable_bg_border_participatedR_drawableBgBorderParticipate = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvParticipate.getContext(), dataBabyModelIsParticipate ? com.zenvara.R.drawable.bg_border_participated : com.zenvara.R.drawable.bg_border_participate);
                // read dataBabyModel.isParticipate ? tvParticipate.getResources().getString(com.zenvara.R.string.participated) : tvParticipate.getResources().getString(com.zenvara.R.string.participate)
                dataBabyModelIsParticipateAndroidWidgetTextViewTvParticipateAndroidStringParticipatedAndroidStringParticipate = dataBabyModelIsParticipate ? tvParticipate.getResources().getString(com.zenvara.R.string.participated) : tvParticipate.getResources().getString(com.zenvara.R.string.participate);
            // Copies the name read above into the value passed to tvBabyName; with a null model
            // both remain null.
            dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName = dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The second argument holds the getTBabyProfilePicUrl() result read above, or null
            // when there is no model.
            com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgBaby, dataBabyModelTBDateJavaLangObjectNullDataPostModelTBabyProfilePicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyName, dataBabyModelVBabyNameJavaLangObjectNullDataPostModelVBabyParentNameJavaLangStringVBabyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthDate, dataBabyModelTBDate);
            // Example: isParticipated() true gives the bg_border_participated drawable and the
            // participated string; false gives bg_border_participate and participate.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvParticipate, tvParticipateAndroidBackgroundTvParticipateContextGetDrawableDataBabyModelIsParticipateR_drawable_bg_border_participatedR_drawableBgBorderParticipate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipate, dataBabyModelIsParticipateAndroidWidgetTextViewTvParticipateAndroidStringParticipatedAndroidStringParticipate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBabyModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dataBabyModel.isParticipate == false
        flag 3 (0x8L): dataBabyModel.isParticipate == true
        flag 4 (0x10L): dataBabyModel.isParticipate == false
        flag 5 (0x20L): dataBabyModel.isParticipate == true
    flag mapping end*/
    //end
}
