/*
 * Declares the binding type for fragment_uimessage_event, with ten view fields, a bindable
 * VMMessageEvent variable, and static factories that inflate the layout or wrap an existing root.
 * Views reach the fields only through the constructor, and setViewmodel is left abstract.
 * getViewmodel hands back whatever mViewmodel holds.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessageEvent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding base for fragment_uimessage_event. FragmentUimessageEventBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUimessageEventBinding extends ViewDataBinding {
  /**
   * Each view field is final, so adding a view means a new constructor parameter and assignment as
   * well.
   */
  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRadioButton rbConclusion;

  @NonNull
  public final MaterialRadioButton rbRequest;

  @NonNull
  public final RadioGroup rgActions;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TextView tvTitleEvent;

  @Bindable
  protected VMMessageEvent mViewmodel;

  /**
   * Views arrive in this parameter order. Swapping the two MaterialRadioButton arguments, or the
   * two text input arguments, would still compile but would fill the wrong fields.
   */
  protected FragmentUimessageEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSend, ConstraintLayout clContent, ProgressBar progressBar,
      MaterialRadioButton rbConclusion, MaterialRadioButton rbRequest, RadioGroup rgActions,
      RecyclerView rvSuggestions, TextInputEditText tieText, TextInputLayout tilText,
      TextView tvTitleEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.rbConclusion = rbConclusion;
    this.rbRequest = rbRequest;
    this.rgActions = rgActions;
    this.rvSuggestions = rvSuggestions;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tvTitleEvent = tvTitleEvent;
  }

  /**
   * Abstract, so each concrete subclass decides how a new view model is stored and whether a
   * rebind follows.
   */
  public abstract void setViewmodel(@Nullable VMMessageEvent viewmodel);

  @Nullable
  public VMMessageEvent getViewmodel() {
    // Null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root under root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentUimessageEventBinding>inflateInternal(inflater, R.layout.fragment_uimessage_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentUimessageEventBinding>inflateInternal(inflater, R.layout.fragment_uimessage_event, null, false, component);
  }

  @NonNull
  public static FragmentUimessageEventBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of a fragment_uimessage_event inflation.
    return (FragmentUimessageEventBinding)bind(component, view, R.layout.fragment_uimessage_event);
  }
}
