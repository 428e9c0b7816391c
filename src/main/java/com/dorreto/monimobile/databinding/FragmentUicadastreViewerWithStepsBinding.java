/*
 * Declares the view fields for the viewer-with-steps layout, together with the static ways to
 * obtain a binding for it: inflate creates the views from the layout resource, and bind attaches
 * to a view tree that already exists. A concrete subclass locates each view and passes it once to
 * the protected constructor, which stores it in a final field. bannerViewer is itself a binding
 * for a banner. No bindable variable is declared, so the binding only gives typed access to these
 * views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentUicadastreViewerWithStepsBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding bannerViewer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout fragmentCadastreViewerWithSteps;

  @NonNull
  public final ProgressBar progressBarViewer;

  @NonNull
  public final TabLayout tlViewer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpViewer;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; each view argument
   * is stored exactly as given.
   */
  protected FragmentUicadastreViewerWithStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding bannerViewer, Barrier barrier,
      ConstraintLayout fragmentCadastreViewerWithSteps, ProgressBar progressBarViewer,
      TabLayout tlViewer, MaterialToolbar toolbar, ViewPager2 vpViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewer = bannerViewer;
    this.barrier = barrier;
    this.fragmentCadastreViewerWithSteps = fragmentCadastreViewerWithSteps;
    this.progressBarViewer = progressBarViewer;
    this.tlViewer = tlViewer;
    this.toolbar = toolbar;
    this.vpViewer = vpViewer;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new views are added to
   * root or root only supplies their layout parameters.
   */
  @NonNull
  public static FragmentUicadastreViewerWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and passes it to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreViewerWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_viewer_with_steps, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot false, so the views
   * come back detached.
   */
  @NonNull
  public static FragmentUicadastreViewerWithStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreViewerWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_viewer_with_steps, null, false, component);
  }

  /**
   * The base bind looks up the binding for this layout resource, and the result is cast, so the
   * view must come from that layout.
   */
  public static FragmentUicadastreViewerWithStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicadastreViewerWithStepsBinding)bind(component, view, R.layout.fragment_uicadastre_viewer_with_steps);
  }
}
