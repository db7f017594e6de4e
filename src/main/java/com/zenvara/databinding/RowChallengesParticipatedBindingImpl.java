/*
 * Binds one participated-challenge row. It maps five slots (root, title text, RecyclerView, down
 * image, card) and binds two variables into them. Each setter stores its value, ORs its own dirty
 * bit under the lock, notifies the property change and requests a rebind; invalidateAll sets a
 * separate bit that covers both. executeBindings takes and clears the flags, then puts the adapter
 * on rvBabyList when bit 0x1 or 0x4 is set, and when bit 0x2 or 0x4 is set it sets the title text
 * to the challenge name, or to null if the model or its challenge is missing.
 */
package com.zenvara.databinding;
import com.zenvara.R;
import com.zenvara.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowChallengesParticipatedBindingImpl extends RowChallengesParticipatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imgDown and cardChallenge are located by id, at slots 3 and 4. Slots 1 and 2 hold
        // views with bound expressions, which mapBindings fills from their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvara.R.id.imgDown, 3);
        sViewsWithIds.put(com.zenvara.R.id.cardChallenge, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChallengesParticipatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4: root, title text, rvBabyList, imgDown and cardChallenge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowChallengesParticipatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order (card, image, list), which is slot order 4, 3, 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the title TextView that executeBindings writes the challenge name into. It is
        // kept privately because the parent does not expose it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the list's binding tag, as is done for the root and the title view.
        this.rvBabyList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-everything bit, and both masks in executeBindings contain
                // it. So after invalidateAll, 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, and the
                // adapter and the text are both reapplied.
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
        // Dispatches by BR id to the typed setter. A value of the wrong type for a known id fails
        // at this cast.
        if (BR.babyListAdapter == variableId) {
            setBabyListAdapter((com.zenvara.babycontest.ParticipatedChallengeListActivity.BabyListAdapter) variable);
        }
        else if (BR.dataParticipatedChallengeModel == variableId) {
            setDataParticipatedChallengeModel((com.zenvara.babycontest.model.DataParticipatedChallengeModel) variable);
        }
        else {
            // Unknown ids are reported back as not set, so callers can tell this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabyListAdapter(@Nullable com.zenvara.babycontest.ParticipatedChallengeListActivity.BabyListAdapter BabyListAdapter) {
        // The field is assigned before the flag is raised, so a rebind that sees the flag also
        // sees the new adapter.
        this.mBabyListAdapter = BabyListAdapter;
        synchronized(this) {
            // OR keeps any bits already pending. If only this setter runs, the flags are 0x1,
            // which passes the 0x5 check and fails the 0x6 check, so just the adapter is
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change before the rebind is requested.
        notifyPropertyChanged(BR.babyListAdapter);
        super.requestRebind();
    }

    public void setDataParticipatedChallengeModel(@Nullable com.zenvara.babycontest.model.DataParticipatedChallengeModel DataParticipatedChallengeModel) {
        this.mDataParticipatedChallengeModel = DataParticipatedChallengeModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x6 check but not the 0x5 check, so only the title text is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataParticipatedChallengeModel);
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
            // Swapping the flags under the lock means a setter that runs during this pass raises
            // its bit for the next rebind instead of having it cleared.
            mDirtyFlags = 0;
        }
        com.zenvara.babycontest.ParticipatedChallengeListActivity.BabyListAdapter babyListAdapter = mBabyListAdapter;
        com.zenvara.babycontest.model.DataParticipatedChallengeModel dataParticipatedChallengeModel = mDataParticipatedChallengeModel;
        java.lang.String dataParticipatedChallengeModelValue1 = null;

        // Runs for the adapter bit or the full-invalidate bit. A null adapter is passed straight
        // to setAdapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvBabyList.setAdapter(babyListAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Null checks on both the model and getChallenge leave the text null rather than
                // throwing. For example, a model with no challenge clears the title.
                if (dataParticipatedChallengeModel != null) {
                    dataParticipatedChallengeModelValue1 = dataParticipatedChallengeModel.getChallenge() != null ? dataParticipatedChallengeModel.getChallenge().getVChallengeName() : null;
                }
        }
        // Uses the same 0x6 mask as the text computation, so the text is written exactly when it
        // was recomputed, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataParticipatedChallengeModelValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyListAdapter
        flag 1 (0x2L): dataParticipatedChallengeModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
