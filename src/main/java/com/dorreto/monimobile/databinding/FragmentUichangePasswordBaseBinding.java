/*
 * Abstract base for binding the change-password layout. It holds the layout's progress bar,
 * included banner binding, close button, top row, message text and ViewPager2 body, plus a
 * bindable VMChangePassword that concrete subclasses set. The static inflate and bind methods
 * create the concrete binding through ViewDataBinding and use DataBindingUtil's default component
 * when none is given.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public abstract class FragmentUichangePasswordBaseBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ProgressBar asyncProcess;
    @NonNull
    public final BannerBinding bannerChangePassword;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvPasswordMessage;
    @NonNull
    public final ViewPager2 vpBody;
    // variables
    @Bindable
    protected VMChangePassword mViewModel;
    protected FragmentUichangePasswordBaseBinding(Object _bindingComponent,  View _root, int _localFieldCount
        ,  ProgressBar asyncProcess,  BannerBinding bannerChangePassword,  ImageButton ibClose,  LinearLayout llTop
        ,  TextView tvPasswordMessage,  ViewPager2 vpBody
        ) {
        // The local field count goes to the base class, which uses it as the number of observed
        // fields. The view references are stored after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerChangePassword = bannerChangePassword;
        this.ibClose = ibClose;
        this.llTop = llTop;
        this.tvPasswordMessage = tvPasswordMessage;
        this.vpBody = vpBody;
    }

    /**
     * Each concrete binding decides how the model reaches the views; this base only declares the
     * method.
     */
    public abstract void setViewModel(@Nullable VMChangePassword viewModel);
    @Nullable
    public VMChangePassword getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as calling the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the change-password layout and returns its binding. The view is
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentUichangePasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_base, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is created detached.
        return ViewDataBinding.<FragmentUichangePasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_base, null, false, component);
    }
    @NonNull
    public static FragmentUichangePasswordBaseBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of the change-password layout, then casts the
        // result to this base type.
        return (FragmentUichangePasswordBaseBinding)bind(component, view, R.layout.fragment_uichange_password_base);
    }
}
