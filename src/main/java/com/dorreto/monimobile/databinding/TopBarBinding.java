/*
 * Base binding for the top_bar layout. It exposes the back ImageButton and the subtitle and title
 * TextViews, and it keeps three nullable variables: showBackButton, title and subtitle. The
 * abstract setters are where a subclass stores a value and schedules the view update, and each
 * getter only returns the last stored value, which is null until set. The static inflate and bind
 * methods create or attach a binding for R.layout.top_bar; the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Data binding base for top_bar. TopBarBindingImpl fills the view fields and watches the variables.
 */
public abstract class TopBarBinding extends ViewDataBinding {
  /**
   * The views are passed in by the subclass constructor and stay fixed for the binding's lifetime,
   * so callers may use them directly, for example to set a click listener on the back button.
   */
  @NonNull
  public final ImageButton ibTopBarBack;

  @NonNull
  public final TextView tvTopBarSubtitle;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * A Boolean rather than a boolean, so null, the value before setShowBackButton is called, is
   * distinct from false.
   */
  @Bindable
  protected Boolean mShowBackButton;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibTopBarBack, TextView tvTopBarSubtitle, TextView tvTopBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibTopBarBack = ibTopBarBack;
    this.tvTopBarSubtitle = tvTopBarSubtitle;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  public abstract void setShowBackButton(@Nullable Boolean showBackButton);

  @Nullable
  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the view to a
    // hierarchy.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
