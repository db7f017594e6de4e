/*
 * Concrete binding for the winners row: it maps the inflated views, tracks changed inputs in a bit
 * mask, and on rebind fills the profile image, name, rank and three count fields. These values
 * come from the Winners record and its nested baby. setWinners stores the record, sets bit 0x2,
 * notifies listeners and schedules a rebind, while invalidateAll sets the full-refresh bit 0x4.
 * executeBindings takes and clears the mask under the object lock. When either bit is set, it
 * reads every value first and then writes all six bound views together.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.babycontest.model.Winners;

public class RowWinnersBindingImpl extends RowWinnersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These five views carry ids but no bound expression, so this table places them in slots 7 to
    // 11. Slots 1 to 6 hold the bound views and slot 0 holds the root.
    sViewsWithIds.put(R.id.imgLikesCount, 7);
    sViewsWithIds.put(R.id.imgFBCount, 8);
    sViewsWithIds.put(R.id.imgInstaCount, 9);
    sViewsWithIds.put(R.id.imgTrophy, 10);
    sViewsWithIds.put(R.id.view, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowWinnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array: the root, six bound views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private RowWinnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order. For example,
    // imgFBCount comes from slot 8 and imgLikesCount from slot 7.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[11]
        );
    this.imgBaby.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root and the six views that receive values have their tags cleared here.
    this.mboundView0.setTag(null);
    this.tvBabyName.setTag(null);
    this.tvFBCount.setTag(null);
    this.tvInstaCount.setTag(null);
    this.tvLikesCount.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    // Schedules the first full refresh. If no record has been set by then, the names stay null and
    // both like counts show 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Id 35 goes to setIsShowTrophy and id 78 goes to setWinners; any other id returns false and
      // changes nothing.
      if (35 == variableId) {
          setIsShowTrophy((java.lang.Boolean) variable);
      }
      else if (78 == variableId) {
          setWinners((com.zenvara.babycontest.model.Winners) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setIsShowTrophy(@Nullable Boolean IsShowTrophy) {
    this.mIsShowTrophy = IsShowTrophy;
  }

  public void setWinners(@Nullable Winners Winners) {
    this.mWinners = Winners;
    synchronized(this) {
        // Bit 0x2 is part of the 0x6 mask in executeBindings, so every call to this setter
        // rewrites all six bound views on the next rebind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step keeps a concurrent setWinners bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvara.babycontest.model.Winners winners = mWinners;
    java.lang.String winnersBabyVBabyName = null;
    java.lang.String winnersBabyTBabyProfilePicUrl = null;
    int winnersIFBLikes = 0;
    int winnersIInstaLikes = 0;
    java.lang.String winnersIRank = null;
    com.zenvara.babycontest.model.Baby winnersBaby = null;
    java.lang.String winnersTLikeCounts = null;
    java.lang.String stringValueOfWinnersIFBLikes = null;
    java.lang.String stringValueOfWinnersIInstaLikes = null;
    java.lang.String stringValueOfWinnersTLikeCounts = null;

    // 0x6 combines the winners bit and the full-refresh bit. For example, a mask of 0x1 alone
    // gives 0x1 & 0x6 = 0, so no view is touched.
    if ((dirtyFlags & 0x6L) != 0) {


        // With a null record every local keeps its default: the strings stay null and both like
        // counts stay 0, so those count views show 0.
        if (winners != null) {
            // read winners.baby
            winnersBaby = winners.getBaby();
            // read winners.iFBLikes
            winnersIFBLikes = winners.getIFBLikes();
            // read winners.iInstaLikes
            winnersIInstaLikes = winners.getIInstaLikes();
            // read winners.iRank
            winnersIRank = winners.getIRank();
            // read winners.tLikeCounts
            winnersTLikeCounts = winners.getTLikeCounts();
        }

        // Checked separately because a record may carry no baby; in that case the name and picture
        // URL stay null.
        if (winnersBaby != null) {
            // read winners.baby.vBabyName
            winnersBabyVBabyName = winnersBaby.getVBabyName();
            // read winners.baby.tBabyProfilePicUrl
            winnersBabyTBabyProfilePicUrl = winnersBaby.getTBabyProfilePicUrl();
        }


        // read String.valueOf(winners.iFBLikes)
        stringValueOfWinnersIFBLikes = String.valueOf(winnersIFBLikes);
        // read String.valueOf(winners.iInstaLikes)
        stringValueOfWinnersIInstaLikes = String.valueOf(winnersIInstaLikes);
        // read String.valueOf(winners.tLikeCounts)
        stringValueOfWinnersTLikeCounts = String.valueOf(winnersTLikeCounts);
    }
    // The writes come only after all reads, so a missing record or baby still gives each view a
    // defined value.
    if ((dirtyFlags & 0x6L) != 0) {

        // loadGlideImage receives the profile URL, which is null when no baby is present.
        com.zenvara.babycontest.model.DataPostModel.loadGlideImage(this.imgBaby, winnersBabyTBabyProfilePicUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyName, winnersBabyVBabyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFBCount, stringValueOfWinnersIFBLikes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstaCount, stringValueOfWinnersIInstaLikes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, stringValueOfWinnersTLikeCounts);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, winnersIRank);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShowTrophy
      flag 1 (0x2L): winners
      flag 2 (0x4L): null
    flag mapping end*/
}
