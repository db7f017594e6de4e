/*
 * Gives typed access to the views of the activity_bg_remover layout. Each public final field holds
 * one view. Every inflate and bind factory passes R.layout.activity_bg_remover to ViewDataBinding,
 * which builds the concrete binding that fills those fields through the protected constructor.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the overloads that take one. No bindable variables are declared, so callers only read the
 * view fields after inflating or binding.
 */
package com.zenvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.R;
import com.zenvara.util.BrushView;
import com.zenvara.util.TouchImageView;

public abstract class ActivityBgRemoverBinding extends ViewDataBinding {

    public final LinearLayout bottomBar;

    /**
     * Typed as the util package's BrushView, so callers reach its own methods without a cast.
     */
    public final BrushView brushContainingView;

    /**
     * Typed as the util package's TouchImageView rather than a platform ImageView.
     */
    public final TouchImageView drawingImageView;

    public final RelativeLayout imageViewContainer;

    public final ImageView imgAuto;

    /**
     * imgBG1 through imgBG5 are AppCompatImageView, while the other img fields are plain
     * ImageView.
     */
    public final AppCompatImageView imgBG1;

    public final AppCompatImageView imgBG2;

    public final AppCompatImageView imgBG3;

    public final AppCompatImageView imgBG4;

    public final AppCompatImageView imgBG5;

    public final ImageView imgBGs;

    public final ImageView imgEraser;

    public final ImageView imgFitScreen;

    public final ImageView imgLasso;

    public final ImageView imgRedo;

    public final ImageView imgReset;

    public final ImageView imgRestore;

    public final ImageView imgSoftEdge;

    public final ImageView imgUndo;

    public final ImageView imgZoom;

    public final LinearLayout layAuto;

    public final LinearLayout layBGContainer;

    public final LinearLayout layBGs;

    public final LinearLayout layEraser;

    public final LinearLayout layFitScreen;

    public final LinearLayout layLasso;

    public final LinearLayout layRedo;

    public final LinearLayout layReset;

    public final LinearLayout layRestore;

    public final LinearLayout laySave;

    public final LinearLayout laySoftEdge;

    public final LinearLayout layUndo;

    public final LinearLayout layZoom;

    public final LinearLayout mainLayOut;

    /**
     * offsetSeekBar, thresholdSeekBar and widthSeekBar are all AppCompatSeekBar; the binding sets
     * no range or listener on them.
     */
    public final AppCompatSeekBar offsetSeekBar;

    public final ProgressBar progressBar;

    /**
     * thresholdContainer and widthContainer are held apart from the seek bars of similar name, so
     * a caller can act on a whole container.
     */
    public final LinearLayout thresholdContainer;

    public final AppCompatSeekBar thresholdSeekBar;

    public final TextView tvAuto;

    public final TextView tvBGs;

    public final TextView tvEraser;

    public final TextView tvFitScreen;

    public final TextView tvLasso;

    public final TextView tvRedo;

    public final TextView tvReset;

    public final TextView tvRestore;

    public final TextView tvSoftEdge;

    public final TextView tvUndo;

    public final TextView tvZoom;

    public final LinearLayout widthContainer;

    public final AppCompatSeekBar widthSeekBar;

    /**
     * Each argument goes into the field of the same name, which is final and never set again. The
     * subclass must pass views in exactly this parameter order. Neighbouring parameters of one
     * type, such as the five AppCompatImageView arguments, would swap silently with no type error.
     */
    protected ActivityBgRemoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomBar, BrushView brushContainingView, TouchImageView drawingImageView,
            RelativeLayout imageViewContainer, ImageView imgAuto, AppCompatImageView imgBG1,
            AppCompatImageView imgBG2, AppCompatImageView imgBG3, AppCompatImageView imgBG4,
            AppCompatImageView imgBG5, ImageView imgBGs, ImageView imgEraser, ImageView imgFitScreen,
            ImageView imgLasso, ImageView imgRedo, ImageView imgReset, ImageView imgRestore,
            ImageView imgSoftEdge, ImageView imgUndo, ImageView imgZoom, LinearLayout layAuto,
            LinearLayout layBGContainer, LinearLayout layBGs, LinearLayout layEraser,
            LinearLayout layFitScreen, LinearLayout layLasso, LinearLayout layRedo,
            LinearLayout layReset, LinearLayout layRestore, LinearLayout laySave,
            LinearLayout laySoftEdge, LinearLayout layUndo, LinearLayout layZoom,
            LinearLayout mainLayOut, AppCompatSeekBar offsetSeekBar, ProgressBar progressBar,
            LinearLayout thresholdContainer, AppCompatSeekBar thresholdSeekBar, TextView tvAuto,
            TextView tvBGs, TextView tvEraser, TextView tvFitScreen, TextView tvLasso,
            TextView tvRedo, TextView tvReset, TextView tvRestore, TextView tvSoftEdge,
            TextView tvUndo, TextView tvZoom, LinearLayout widthContainer,
            AppCompatSeekBar widthSeekBar) {
        // The parent gets the root view and the count of observed local fields. Java requires this
        // call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.brushContainingView = brushContainingView;
        this.drawingImageView = drawingImageView;
        this.imageViewContainer = imageViewContainer;
        this.imgAuto = imgAuto;
        this.imgBG1 = imgBG1;
        this.imgBG2 = imgBG2;
        this.imgBG3 = imgBG3;
        this.imgBG4 = imgBG4;
        this.imgBG5 = imgBG5;
        this.imgBGs = imgBGs;
        this.imgEraser = imgEraser;
        this.imgFitScreen = imgFitScreen;
        this.imgLasso = imgLasso;
        this.imgRedo = imgRedo;
        this.imgReset = imgReset;
        this.imgRestore = imgRestore;
        this.imgSoftEdge = imgSoftEdge;
        this.imgUndo = imgUndo;
        this.imgZoom = imgZoom;
        this.layAuto = layAuto;
        this.layBGContainer = layBGContainer;
        this.layBGs = layBGs;
        this.layEraser = layEraser;
        this.layFitScreen = layFitScreen;
        this.layLasso = layLasso;
        this.layRedo = layRedo;
        this.layReset = layReset;
        this.layRestore = layRestore;
        this.laySave = laySave;
        this.laySoftEdge = laySoftEdge;
        this.layUndo = layUndo;
        this.layZoom = layZoom;
        this.mainLayOut = mainLayOut;
        this.offsetSeekBar = offsetSeekBar;
        this.progressBar = progressBar;
        this.thresholdContainer = thresholdContainer;
        this.thresholdSeekBar = thresholdSeekBar;
        this.tvAuto = tvAuto;
        this.tvBGs = tvBGs;
        this.tvEraser = tvEraser;
        this.tvFitScreen = tvFitScreen;
        this.tvLasso = tvLasso;
        this.tvRedo = tvRedo;
        this.tvReset = tvReset;
        this.tvRestore = tvRestore;
        this.tvSoftEdge = tvSoftEdge;
        this.tvUndo = tvUndo;
        this.tvZoom = tvZoom;
        this.widthContainer = widthContainer;
        this.widthSeekBar = widthSeekBar;
    }

    /**
     * Fills in the default component and delegates. root supplies layout parameters, and when
     * attachToRoot is true the inflated hierarchy is also added to root.
     */
    @NonNull
    public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit type argument lets inflateInternal return this binding type without a cast. The
     * layout id passed here decides which concrete binding is built.
     */
    @Deprecated
    @NonNull
    public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBgRemoverBinding>inflateInternal(inflater, R.layout.activity_bg_remover, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent, so the overload below reaches inflateInternal with root null and
     * attachToRoot false. The returned root view is detached, and the caller must attach it.
     */
    @NonNull
    public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBgRemoverBinding>inflateInternal(inflater, R.layout.activity_bg_remover, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_bg_remover, using the default
     * component, instead of inflating a new one.
     */
    public static ActivityBgRemoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBgRemoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's static bind returns a plain ViewDataBinding, so the result is cast to this
        // type.
        return (ActivityBgRemoverBinding)bind(component, view, R.layout.activity_bg_remover);
    }
}
