/*
 * Holds one nullable String for a spinner item layout: the subclass's setData stores it and
 * schedules the view update, and getData returns the last stored value, which is null until set.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SoPrevisionSpinnerItemBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected SoPrevisionSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }
}
