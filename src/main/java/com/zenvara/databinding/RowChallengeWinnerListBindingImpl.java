/*
 * Binds one challenge-winner row: from a winner model it shows the challenge image, its name and a
 * start-to-end date line, installs the given adapter on the winners list, and sets a fixed status
 * text. Each setter ORs one bit into a shared dirty mask under the object's lock and requests a
 * rebind. executeBindings takes and clears that mask and updates only the view groups whose inputs
 * changed. Bit 0x1 covers the model, 0x2 the adapter, and 0x4, set by invalidateAll from the
 * constructor, forces every group, including the status text that depends on neither variable.
 */
package com.zenvara.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvara.R;
import com.zenvara.babycontest.WinnerListActivity;
import com.zenvara.babycontest.model.DataChallengesModel;
import com.zenvara.babycontest.model.DataPostModel;
import com.zenvara.babycontest.model.DataWinnerModel;

public class RowChallengeWinnerListBindingImpl extends RowChallengeWinnerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id alone, in slots 6 to 8. Slot 0 is the root, and slots 1 to 5
        // hold the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layTop, 6);
        sViewsWithIds.put(R.id.imgDown, 7);
        sViewsWithIds.put(R.id.cardWinners, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowChallengeWinnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 9-slot view array covering indices 0 to 8, which the casts below read in the
        // parent constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowChallengeWinnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imgChallenge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWinnerList.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvStartEndDate.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts with a full redraw, so the status text, which only bit 0x4 sets, is filled on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three group tests (0x5, 0x6 and 0x4), so this one value redraws
                // the whole row.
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
            if (26 == variableId) {
                setDataWinnerModel((DataWinnerModel) variable);
            }
            else if (79 == variableId) {
                setWinnersAdapter((WinnerListActivity.WinnersAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDataWinnerModel(@Nullable com.zenvara.babycontest.model.DataWinnerModel DataWinnerModel) {
        this.mDataWinnerModel = DataWinnerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setWinnersAdapter(@Nullable com.zenvara.babycontest.WinnerListActivity.WinnersAdapter WinnersAdapter) {
        // Bit 0x2 re-runs only the adapter step and leaves the texts and image untouched.
        this.mWinnersAdapter = WinnersAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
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
            // Takes and clears the mask under the lock, so a setter called during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.babycontest.model.DataWinnerModel dataWinnerModel = mDataWinnerModel;
        com.zenvara.babycontest.WinnerListActivity.WinnersAdapter winnersAdapter = mWinnersAdapter;

        java.lang.String startDateTo = null;
        java.lang.String startEndDate = null;
        DataChallengesModel challenge = null;
        java.lang.String challengeEndDate = null;
        java.lang.String challengeStartDate = null;
        java.lang.String challengeName = null;
        java.lang.String challengeImgUrl = null;

        // With a null model or challenge, every string stays null, and Java string concatenation
        // turns the date line into "null To null". With start A and end B, the line reads "A To
        // B".
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataWinnerModel != null) {
                    // read dataWinnerModel.challenge
                    challenge = dataWinnerModel.getChallenge();
                }

                if (challenge != null) {
                    // read dataWinnerModel.challenge.TEndDate
                    challengeEndDate = challenge.getTEndDate();
                    // read dataWinnerModel.challenge.TStartDate
                    challengeStartDate = challenge.getTStartDate();
                    // read dataWinnerModel.challenge.VChallengeName
                    challengeName = challenge.getVChallengeName();
                    // read dataWinnerModel.challenge.TImgUrl
                    challengeImgUrl = challenge.getTImgUrl();
                }

                    // read dataWinnerModel.challenge.TStartDate + " To "
                    startDateTo = challengeStartDate + " To ";

                    // read (dataWinnerModel.challenge.TStartDate + " To ") + dataWinnerModel.challenge.TEndDate
                    startEndDate = startDateTo + challengeEndDate;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataPostModel.loadGlideImage(this.imgChallenge, challengeImgUrl);
            TextViewBindingAdapter.setText(this.tvChallengeName, challengeName);
            TextViewBindingAdapter.setText(this.tvStartEndDate, startEndDate);
        }
        // The adapter is set on bit 0x2 or a full redraw, and a null adapter is passed to
        // setAdapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvWinnerList.setAdapter(winnersAdapter);
        }
        // Only a full redraw sets the status, because no variable feeds it. The string resource is
        // parsed as HTML so its markup displays as styled text.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, Html.fromHtml(this.tvStatus.getResources().getString(R.string.completed)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataWinnerModel
        flag 1 (0x2L): winnersAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
