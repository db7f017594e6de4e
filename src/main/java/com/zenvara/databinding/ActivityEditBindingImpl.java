/*
 * Connects the edit screen's view tree to ten adapter variables and pushes eight of them into
 * RecyclerViews. The static id table and mapBindings resolve the root into a 100-slot view array,
 * which the private constructor casts and passes to the parent in a fixed positional order. Each
 * rebinding setter records its adapter, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and calls setAdapter
 * only on lists whose bit, or the full-refresh bit 0x400, is set. setVariable routes numeric
 * variable ids to the typed setters.
 */
package com.zenvara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;

/**
 * After construction only the eight RecyclerView adapters are ever refreshed here; every other
 * view reference is handed to the parent once and never rebound by this class.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding  {

    /**
     * Null tells mapBindings there are no included sub-layouts to turn into nested bindings for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array filled by mapBindings; the slots here
        // run from 9 to 99. Slots 0 through 8 have no entry and are found by mapBindings through
        // the views' binding tags instead, which is why those nine views get their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id layRoot ends up in bindings[9], which the private constructor
        // casts to ConstraintLayout before passing it on.
        sViewsWithIds.put(R.id.layRoot, 9);
        sViewsWithIds.put(R.id.layToolBar, 10);
        sViewsWithIds.put(R.id.imgBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.imgSave, 13);
        sViewsWithIds.put(R.id.imgHelp, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.imgOpenDrawer, 16);
        sViewsWithIds.put(R.id.imgBringFront, 17);
        sViewsWithIds.put(R.id.layTop, 18);
        sViewsWithIds.put(R.id.tvPaidTemplate, 19);
        sViewsWithIds.put(R.id.laySave, 20);
        sViewsWithIds.put(R.id.zoomImageView, 21);
        sViewsWithIds.put(R.id.imgFrames, 22);
        sViewsWithIds.put(R.id.layTextStickerContainer, 23);
        sViewsWithIds.put(R.id.imgWaterMarkTop, 24);
        sViewsWithIds.put(R.id.viewWaterMark, 25);
        sViewsWithIds.put(R.id.imgWaterMarkBottom, 26);
        sViewsWithIds.put(R.id.layWaterMarkDark, 27);
        sViewsWithIds.put(R.id.cardCloseWaterMarkDark, 28);
        sViewsWithIds.put(R.id.layTextStickerBottom, 29);
        sViewsWithIds.put(R.id.layTextStickerTitle, 30);
        sViewsWithIds.put(R.id.layTextFonts, 31);
        sViewsWithIds.put(R.id.tvTextFonts, 32);
        sViewsWithIds.put(R.id.layTextColors, 33);
        sViewsWithIds.put(R.id.tvTextColors, 34);
        sViewsWithIds.put(R.id.layTextShadow, 35);
        sViewsWithIds.put(R.id.tvTextShadow, 36);
        sViewsWithIds.put(R.id.layTextBG, 37);
        sViewsWithIds.put(R.id.tvTextBG, 38);
        sViewsWithIds.put(R.id.viewText, 39);
        sViewsWithIds.put(R.id.layTextColorsBot, 40);
        sViewsWithIds.put(R.id.imgTextColorLib, 41);
        sViewsWithIds.put(R.id.viewLibColor, 42);
        sViewsWithIds.put(R.id.viewCenterColor, 43);
        sViewsWithIds.put(R.id.tvTColorOpacity, 44);
        sViewsWithIds.put(R.id.sBarTextColorOpacity, 45);
        sViewsWithIds.put(R.id.tvTColorOpacityProgress, 46);
        sViewsWithIds.put(R.id.layTextShadowBot, 47);
        sViewsWithIds.put(R.id.imgTextShadowLib, 48);
        sViewsWithIds.put(R.id.viewLibShadow, 49);
        sViewsWithIds.put(R.id.viewCenterShadow, 50);
        sViewsWithIds.put(R.id.tvTShadowOpacity, 51);
        sViewsWithIds.put(R.id.sBarTextShadowOpacity, 52);
        sViewsWithIds.put(R.id.tvTShadowOpacityProgress, 53);
        sViewsWithIds.put(R.id.layTextBGBot, 54);
        sViewsWithIds.put(R.id.imgTextBGLib, 55);
        sViewsWithIds.put(R.id.viewLibBG, 56);
        sViewsWithIds.put(R.id.imgClearTextBGColor, 57);
        sViewsWithIds.put(R.id.viewCenterBG, 58);
        sViewsWithIds.put(R.id.tvTBGOpacity, 59);
        sViewsWithIds.put(R.id.sBarTextBGOpacity, 60);
        sViewsWithIds.put(R.id.tvTBGOpacityProgress, 61);
        sViewsWithIds.put(R.id.layBCHS, 62);
        sViewsWithIds.put(R.id.layBCHSTitle, 63);
        sViewsWithIds.put(R.id.layEraser, 64);
        sViewsWithIds.put(R.id.layBrightness, 65);
        sViewsWithIds.put(R.id.tvBrightness, 66);
        sViewsWithIds.put(R.id.layContrast, 67);
        sViewsWithIds.put(R.id.tvContrast, 68);
        sViewsWithIds.put(R.id.layHue, 69);
        sViewsWithIds.put(R.id.tvHue, 70);
        sViewsWithIds.put(R.id.laySaturation, 71);
        sViewsWithIds.put(R.id.tvSaturation, 72);
        sViewsWithIds.put(R.id.tvLevel, 73);
        sViewsWithIds.put(R.id.sBarBCHS, 74);
        sViewsWithIds.put(R.id.tvBCHSProgress, 75);
        sViewsWithIds.put(R.id.view, 76);
        sViewsWithIds.put(R.id.horizontalScrollView, 77);
        sViewsWithIds.put(R.id.layPhoto, 78);
        sViewsWithIds.put(R.id.layFrame, 79);
        sViewsWithIds.put(R.id.imgFrame, 80);
        sViewsWithIds.put(R.id.tvFrame, 81);
        sViewsWithIds.put(R.id.layProps, 82);
        sViewsWithIds.put(R.id.imgProps, 83);
        sViewsWithIds.put(R.id.tvProps, 84);
        sViewsWithIds.put(R.id.laySticker, 85);
        sViewsWithIds.put(R.id.imgSticker, 86);
        sViewsWithIds.put(R.id.tvSticker, 87);
        sViewsWithIds.put(R.id.layTextSticker, 88);
        sViewsWithIds.put(R.id.imgTextSticker, 89);
        sViewsWithIds.put(R.id.tvTextSticker, 90);
        sViewsWithIds.put(R.id.layFilter, 91);
        sViewsWithIds.put(R.id.imgFilter, 92);
        sViewsWithIds.put(R.id.tvFilter, 93);
        sViewsWithIds.put(R.id.layBg, 94);
        sViewsWithIds.put(R.id.imgBG, 95);
        sViewsWithIds.put(R.id.tvBG, 96);
        sViewsWithIds.put(R.id.navigationView, 97);
        sViewsWithIds.put(R.id.viewNav, 98);
        sViewsWithIds.put(R.id.imgClose, 99);
    }

    /**
     * Public entry point: resolves every view under root in one pass and hands the filled array to
     * the private constructor.
     */
    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 100 must be larger than the highest slot index used, 99 for imgClose, because
        // the private constructor reads every index up to 99 from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete widget type, so a layout whose view at some slot has a
     * different class fails here with ClassCastException. The arguments are positional and must
     * line up exactly with the parent constructor's parameter list; swapping two of the same type
     * would compile but bind the wrong views.
     */
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field listeners are registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[77]
            , (android.widget.ImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.ImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.navigation.NavigationView) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[74]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[60]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[45]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[52]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (android.widget.TextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (android.widget.TextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[25]
            , (com.impulsive.zoomimageview.ZoomImageView) bindings[21]
            );
        // The drawer root and the eight lists (slots 0 to 8) carried the binding tags that
        // mapBindings used to locate them; they are cleared once the lookup is done.
        this.drawerLayout.setTag(null);
        this.rvBGs.setTag(null);
        this.rvDrawerProps.setTag(null);
        this.rvFilters.setTag(null);
        this.rvFrames.setTag(null);
        this.rvTextBG.setTag(null);
        this.rvTextColors.setTag(null);
        this.rvTextFonts.setTag(null);
        this.rvTextShadow.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass assigns all eight adapters,
        // even those still null.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x400 alone; that one bit is part of every mask in
     * executeBindings, so a single value forces all eight lists to rebind.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under the lock on this, shared with the setters
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Called after the lock is released; the rebind itself happens later in executeBindings.
        requestRebind();
    }

    /**
     * True while any flag bit is set; bits are cleared at the start of executeBindings, so this
     * turns false as soon as a pass has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable id; each id matches the one its typed setter
     * reports through notifyPropertyChanged. A value of the wrong class throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setPropsApiAdapter((com.zenvara.adapters.StickerAdapter) variable);
        }
        else if (70 == variableId) {
            setTextFontsAdapter((com.zenvara.adapters.TextFontsAdapter) variable);
        }
        else if (5 == variableId) {
            setBgColorsAdapter((com.zenvara.adapters.TextColorsAdapter) variable);
        }
        else if (29 == variableId) {
            setFilterAdapter((com.zenvara.adapters.FilterAdapter) variable);
        }
        else if (4 == variableId) {
            setBgAdapter((com.zenvara.adapters.FrameBGAdapter) variable);
        }
        else if (32 == variableId) {
            setFrameAdapter((com.zenvara.adapters.FrameBGAdapter) variable);
        }
        else if (58 == variableId) {
            setShadowColorsAdapter((com.zenvara.adapters.TextColorsAdapter) variable);
        }
        else if (60 == variableId) {
            setStickerAdapter((com.zenvara.adapters.StickerAdapter) variable);
        }
        else if (51 == variableId) {
            setPropsAdapter((com.zenvara.activity.EditActivity.StickerPropsAdapter) variable);
        }
        else if (69 == variableId) {
            setTextColorsAdapter((com.zenvara.adapters.TextColorsAdapter) variable);
        }
        else {
            // Unknown id: no field changes, no rebind is requested, and false tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the eight rebinding setters: write the field, set the setter's own bit
     * under the lock, notify observers with the same id used in setVariable, then request a
     * rebind. The field is written before the bit, so a pass that sees the bit reads this value or
     * a newer one.
     */
    @Override
    public void setPropsApiAdapter(@Nullable com.zenvara.adapters.StickerAdapter PropsApiAdapter) {
        this.mPropsApiAdapter = PropsApiAdapter;
        synchronized(this) {
            // Bit 0x1 belongs to rvDrawerProps; executeBindings tests it with mask 0x401, together
            // with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTextFontsAdapter(@Nullable com.zenvara.adapters.TextFontsAdapter TextFontsAdapter) {
        this.mTextFontsAdapter = TextFontsAdapter;
        synchronized(this) {
            // Bit 0x2 drives rvTextFonts through mask 0x402.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setBgColorsAdapter(@Nullable com.zenvara.adapters.TextColorsAdapter BgColorsAdapter) {
        this.mBgColorsAdapter = BgColorsAdapter;
        synchronized(this) {
            // Bit 0x4 drives rvTextBG, so this adapter ends up in the text background list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilterAdapter(@Nullable com.zenvara.adapters.FilterAdapter filterAdapter) {
        this.mFilterAdapter = filterAdapter;
        synchronized(this) {
            // Bit 0x8 drives rvFilters through mask 0x408.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBgAdapter(@Nullable com.zenvara.adapters.FrameBGAdapter bgAdapter) {
        this.mBgAdapter = bgAdapter;
        synchronized(this) {
            // Bit 0x10 drives rvBGs through mask 0x410.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFrameAdapter(@Nullable com.zenvara.adapters.FrameBGAdapter frameAdapter) {
        this.mFrameAdapter = frameAdapter;
        synchronized(this) {
            // Bit 0x20 drives rvFrames through mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShadowColorsAdapter(@Nullable com.zenvara.adapters.TextColorsAdapter shadowColorsAdapter) {
        this.mShadowColorsAdapter = shadowColorsAdapter;
        synchronized(this) {
            // Bit 0x40 drives rvTextShadow through mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, nothing is notified and no rebind is requested, and
     * executeBindings does not read this field, so no view in this class changes on this call.
     */
    @Override
    public void setStickerAdapter(@Nullable com.zenvara.adapters.StickerAdapter stickerAdapter) {
        this.mStickerAdapter = stickerAdapter;
    }
    /**
     * Like setStickerAdapter, the value is kept for readers of the field but drives no view in
     * this class.
     */
    @Override
    public void setPropsAdapter(@Nullable com.zenvara.activity.EditActivity.StickerPropsAdapter propsAdapter) {
        this.mPropsAdapter = propsAdapter;
    }
    @Override
    public void setTextColorsAdapter(@Nullable com.zenvara.adapters.TextColorsAdapter textColorsAdapter) {
        this.mTextColorsAdapter = textColorsAdapter;
        synchronized(this) {
            // Bit 0x200 drives rvTextColors; its mask 0x600 is 0x200 combined with the
            // full-refresh bit 0x400.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * With zero observable local fields there is nothing that can report a change, so false leaves
     * the binding clean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one rebind pass over the eight lists, driven by the bits gathered since the previous
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets its bit on the cleared value and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals after the lock is released, so a value a setter writes
        // meanwhile may be applied now and applied again by the follow-up pass.
        com.zenvara.adapters.StickerAdapter propsApiAdapter = mPropsApiAdapter;
        com.zenvara.adapters.TextFontsAdapter textFontsAdapter = mTextFontsAdapter;
        com.zenvara.adapters.TextColorsAdapter bgColorsAdapter = mBgColorsAdapter;
        com.zenvara.adapters.FilterAdapter filterAdapter = mFilterAdapter;
        com.zenvara.adapters.FrameBGAdapter bgAdapter = mBgAdapter;
        com.zenvara.adapters.FrameBGAdapter frameAdapter = mFrameAdapter;
        com.zenvara.adapters.TextColorsAdapter shadowColorsAdapter = mShadowColorsAdapter;
        com.zenvara.adapters.TextColorsAdapter textColorsAdapter = mTextColorsAdapter;
        // Each test pairs one setter's bit with 0x400. Example: after only setFilterAdapter,
        // dirtyFlags is 0x8; 0x8 & 0x408 is nonzero, so rvFilters gets its adapter, while 0x8 &
        // 0x410 is zero and rvBGs is left alone. After invalidateAll, dirtyFlags is 0x400 and
        // every test passes.
        if ((dirtyFlags & 0x410L) != 0) {
            // A null adapter is passed through as is, clearing whatever adapter the list had.
            this.rvBGs.setAdapter(bgAdapter);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.rvDrawerProps.setAdapter(propsApiAdapter);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.rvFilters.setAdapter(filterAdapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.rvFrames.setAdapter(frameAdapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.rvTextBG.setAdapter(bgColorsAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.rvTextColors.setAdapter(textColorsAdapter);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.rvTextFonts.setAdapter(textFontsAdapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.rvTextShadow.setAdapter(shadowColorsAdapter);
        }
    }
    /**
     * Starts as all ones; Java runs this initializer after the parent constructor returns and
     * before the rest of this class's constructor body, where invalidateAll narrows it to 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
