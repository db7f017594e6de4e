/*
 * Fills a payment transaction history row from seven bindable values: a card background color, a
 * status text color, a transaction model and four display strings. Each setter stores its value,
 * sets its own bit in mDirtyFlags (0x1 through 0x40), notifies property listeners and schedules a
 * rebind, while invalidateAll sets 0x80 instead. executeBindings snapshots and clears the bits
 * under the lock, then runs each view update only when its value's bit or 0x80 is set. The model
 * supplies the description text and a payment status that decides whether the start-end date view
 * is shown.
 */
package com.zenvara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

public class RowPaymentTransactionHistoryBindingImpl extends RowPaymentTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views found by resource id take slots 7 to 9; slot 0 is the root, and slots 1
        // to 6 hold the card and the five text views bound from the layout.
        sViewsWithIds.put(R.id.layTop, 7);
        sViewsWithIds.put(R.id.imgRenew, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public RowPaymentTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates ten slots, 0 to 9, matching the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowPaymentTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 5 is the amount view, 3 is
        // created-at, 2 is the description, 6 is the payment status and 4 is the start-end date.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The card is kept in this class because the card background color is applied to it, and
        // it is not a superclass field.
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvStartEndDate.setTag(null);
        setRootTag(root);
        // Called after all views are stored; 0x80 then makes the first pass update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests, so setting it alone
                // forces every view to refresh.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type fails at the
        // cast.
        if (13 == variableId) {
            setColorCardBG((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setPaymentTransactionHistoryModel((com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel) variable);
        }
        else if (14 == variableId) {
            setColorPaymentStatus((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setStrTCreatedAt((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setStrStartEndDate((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setStrAmount((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setStrPaymentStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorCardBG(@Nullable Integer ColorCardBG) {
        this.mColorCardBG = ColorCardBG;
        synchronized(this) {
            // Bits are ORed in, so several setters called before the next pass are all handled by
            // that one pass; for example, setting the card color and then the amount leaves 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPaymentTransactionHistoryModel(@Nullable com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel PaymentTransactionHistoryModel) {
        this.mPaymentTransactionHistoryModel = PaymentTransactionHistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setColorPaymentStatus(@Nullable Integer ColorPaymentStatus) {
        this.mColorPaymentStatus = ColorPaymentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStrTCreatedAt(@Nullable String StrTCreatedAt) {
        this.mStrTCreatedAt = StrTCreatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setStrStartEndDate(@Nullable String StrStartEndDate) {
        this.mStrStartEndDate = StrStartEndDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setStrAmount(@Nullable String StrAmount) {
        this.mStrAmount = StrAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStrPaymentStatus(@Nullable String StrPaymentStatus) {
        this.mStrPaymentStatus = StrPaymentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view written in this pass sees the same
        // value even if a setter runs meanwhile.
        java.lang.Integer colorCardBG = mColorCardBG;
        com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel paymentTransactionHistoryModel = mPaymentTransactionHistoryModel;
        java.lang.Integer colorPaymentStatus = mColorPaymentStatus;
        java.lang.String tIExpDaysAndPaymentStatusTPlanDesc = null;
        java.lang.String strTCreatedAt = mStrTCreatedAt;
        java.lang.String strStartEndDate = mStrStartEndDate;
        java.lang.String strAmount = mStrAmount;
        boolean tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0 = false;
        java.lang.String strPaymentStatus = mStrPaymentStatus;
        int tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0ViewVISIBLEViewGONE = 0;
        int colorPaymentStatusSafeUnbox = 0;
        int colorCardBGSafeUnbox = 0;
        int tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0Tmp0IPaymentStatusNot0 = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing color becomes the color int 0
            // instead of throwing a NullPointerException.
            colorCardBGSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(colorCardBG);
        }
        if ((dirtyFlags & 0x82L) != 0) {



                // With a null model the description stays null and the status stays 0, so the
                // description is cleared and the start-end date view is hidden.
                if (paymentTransactionHistoryModel != null) {
                    // read paymentTransactionHistoryModel.tPlanDesc
                    tIExpDaysAndPaymentStatusTPlanDesc = paymentTransactionHistoryModel.getTPlanDesc();
                    // read paymentTransactionHistoryModel.iPaymentStatus
                    tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0Tmp0IPaymentStatusNot0 = paymentTransactionHistoryModel.getIPaymentStatus();
                }


                // read paymentTransactionHistoryModel.iPaymentStatus == 0
                tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0 = (tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0Tmp0IPaymentStatusNot0) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read paymentTransactionHistoryModel.iPaymentStatus == 0 ? View.GONE : View.VISIBLE
                tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0ViewVISIBLEViewGONE = ((tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read colorPaymentStatus
                colorPaymentStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(colorPaymentStatus);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setCardBackgroundColor(colorCardBGSafeUnbox);
        }
        // Mask 0xa0 is the amount bit 0x20 plus the full-rebind bit 0x80; every mask below follows
        // the same pattern for its own value.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, strAmount);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, strTCreatedAt);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tIExpDaysAndPaymentStatusTPlanDesc);
            // A status of 0 gives View.GONE and any other status, for example 2, gives
            // View.VISIBLE; the date text itself is written separately under mask 0x90.
            this.tvStartEndDate.setVisibility(tIExpDaysAndPaymentStatusTPlanDescIPaymentStatusNot0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, strPaymentStatus);
        }
        // The text and the color of the status view are set in separate blocks, so changing only
        // the color (bit 0x4) leaves its text untouched.
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvPaymentStatus.setTextColor(colorPaymentStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEndDate, strStartEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorCardBG
        flag 1 (0x2L): paymentTransactionHistoryModel
        flag 2 (0x4L): colorPaymentStatus
        flag 3 (0x8L): strTCreatedAt
        flag 4 (0x10L): strStartEndDate
        flag 5 (0x20L): strAmount
        flag 6 (0x40L): strPaymentStatus
        flag 7 (0x80L): null
        flag 8 (0x100L): paymentTransactionHistoryModel.iPaymentStatus == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): paymentTransactionHistoryModel.iPaymentStatus == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
