/*
 * Binds the suggestion layout, whose root is a CardView containing the TextView tvSuggestion. Both
 * inflate overloads pass the new root to bind. bind takes the card from the root and looks up only
 * tvSuggestion, throwing a NullPointerException with that id's name if it is absent.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SuggestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView fragmentMessagesItem;

  @NonNull
  public final TextView tvSuggestion;

  private SuggestionBinding(@NonNull CardView rootView, @NonNull CardView fragmentMessagesItem,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.fragmentMessagesItem = fragmentMessagesItem;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater, so the card itself is returned. The flag is applied
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fragmentMessagesItem is the root view cast to CardView, not a child lookup, so it is the
      // same object getRoot returns.
      CardView fragmentMessagesItem = (CardView) rootView;

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      return new SuggestionBinding((CardView) rootView, fragmentMessagesItem, tvSuggestion);
    }
    // Only reached when tvSuggestion is missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
