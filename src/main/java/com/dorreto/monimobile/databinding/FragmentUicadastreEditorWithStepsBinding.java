/*
 * Holds the views of the cadastre editor-with-steps layout as public final fields: banner,
 * barrier, root container, progress bar, tab layout, toolbar and view pager, all filled once by a
 * subclass constructor. The static inflate and bind methods are the entry points. Overloads
 * without a component pass DataBindingUtil's default component, and every overload names the
 * fragment_uicadastre_editor_with_steps layout so ViewDataBinding builds the matching concrete
 * binding.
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

public abstract class FragmentUicadastreEditorWithStepsBinding extends ViewDataBinding {

    @NonNull
    public final BannerBinding bannerEditor;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout fragmentCadastreEditorWithSteps;

    @NonNull
    public final ProgressBar progressBarEditor;

    @NonNull
    public final TabLayout tlEditor;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 vpEditor;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentUicadastreEditorWithStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding bannerEditor, Barrier barrier,
      ConstraintLayout fragmentCadastreEditorWithSteps, ProgressBar progressBarEditor,
      TabLayout tlEditor, MaterialToolbar toolbar, ViewPager2 vpEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerEditor = bannerEditor;
    this.barrier = barrier;
    this.fragmentCadastreEditorWithSteps = fragmentCadastreEditorWithSteps;
    this.progressBarEditor = progressBarEditor;
    this.tlEditor = tlEditor;
    this.toolbar = toolbar;
    this.vpEditor = vpEditor;
  }

  @NonNull
  public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreEditorWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_editor_with_steps, null, false, component);
  }

  @NonNull
  public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreEditorWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_editor_with_steps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicadastreEditorWithStepsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUicadastreEditorWithStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicadastreEditorWithStepsBinding)bind(component, view, R.layout.fragment_uicadastre_editor_with_steps);
  }
}
