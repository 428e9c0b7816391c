/*
 * Typed access to the service_order_photo_wait_item layout through five views: a CardView, an
 * ImageView, a ProgressBar and two TextViews. All five are assigned by the protected constructor.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the @Deprecated overloads. The constructor's parameter order, with tvDate before
 * tvTitle, need not match the order the layout assigns ids, so a subclass must map each view
 * carefully.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderPhotoWaitItemBinding extends ViewDataBinding {
  /**
   * The CardView with id cvContent.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * The ImageView with id ivPhoto.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The ProgressBar with id pbSending.
   */
  @NonNull
  public final ProgressBar pbSending;

  /**
   * The TextView with id tvDate.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The TextView with id tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is cvContent, ivPhoto, pbSending, tvDate, tvTitle. Passing the two TextViews
   * in the other order would quietly swap them, because they share a type.
   */
  protected ServiceOrderPhotoWaitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent, ImageView ivPhoto, ProgressBar pbSending, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.ivPhoto = ivPhoto;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null root attaches the inflated tree to root; false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderPhotoWaitItemBinding>inflateInternal(inflater, R.layout.service_order_photo_wait_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, not attached: the returned root stands alone.
    return ViewDataBinding.<ServiceOrderPhotoWaitItemBinding>inflateInternal(inflater, R.layout.service_order_photo_wait_item, null, false, component);
  }

  @NonNull
  public static ServiceOrderPhotoWaitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderPhotoWaitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from this layout, because the layout id selects the class cast
    // here.
    return (ServiceOrderPhotoWaitItemBinding)bind(component, view, R.layout.service_order_photo_wait_item);
  }
}
