/*
 * Concrete binding for the wallet transaction row: it maps the inflated views, records changed
 * inputs in a bit mask, and on rebind copies the model's description and the amount string into
 * the two text views. Each setter stores its value, sets its bit under the object lock, notifies
 * listeners and schedules a rebind. executeBindings then takes and clears the mask in one locked
 * step and refreshes only the views whose bits are set. Bit 0x4 marks a full refresh;
 * invalidateAll sets it, including once from the constructor.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.walletdata.model.DataWalletModel;

public class RowWalletTransactionBindingImpl extends RowWalletTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with id view has no bound expression, so it is placed into slot 3 of the bindings
    // array by its id.
    sViewsWithIds.put(R.id.view, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RowWalletTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root RelativeLayout, 1 and 2 are the description and amount text views,
    // and 3 is the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private RowWalletTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared on the root and both text views once they are mapped; the id-only view is
    // left as it is.
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDesc.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first rebind fills both text views, even if no setter is ever
    // called.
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
      // An unmatched id leaves the binding unchanged and returns false, which tells the caller the
      // variable does not belong to this layout.
      if (25 == variableId) {
          setDataWalletModel((com.zenvara.walletdata.model.DataWalletModel) variable);
      }
      else if (31 == variableId) {
          setFinalAmount((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setDataWalletModel(@Nullable DataWalletModel DataWalletModel) {
    this.mDataWalletModel = DataWalletModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    // Schedules executeBindings instead of writing the view directly, so several setter calls in a
    // row lead to one refresh.
    super.requestRebind();
  }

  public void setFinalAmount(@Nullable String FinalAmount) {
    this.mFinalAmount = FinalAmount;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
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
      // Reading and clearing the mask together means a setter running meanwhile sets its bit for
      // the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataWalletModelTDesc = null;
    com.zenvara.walletdata.model.DataWalletModel dataWalletModel = mDataWalletModel;
    java.lang.String finalAmount = mFinalAmount;
    java.lang.String dataWalletModelTDescFinalline695 = null;

    // 0x5 covers the model bit and the full-refresh bit. Example: after only setFinalAmount the
    // mask is 0x2; 0x2 & 0x5 is 0, so tvDesc is left as is, while 0x2 & 0x6 is 2, so tvAmount is
    // rewritten.
    if ((dirtyFlags & 0x5L) != 0) {


        // A null model leaves the description null, and the text view then shows empty text.
        if (dataWalletModel != null) {
            // read dataWalletModel.tDesc
            dataWalletModelTDesc = dataWalletModel.getTDesc();
        }


        dataWalletModelTDescFinalline695 = dataWalletModelTDesc;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, finalAmount);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataWalletModelTDescFinalline695);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataWalletModel
      flag 1 (0x2L): finalAmount
      flag 2 (0x4L): null
    flag mapping end*/
}
