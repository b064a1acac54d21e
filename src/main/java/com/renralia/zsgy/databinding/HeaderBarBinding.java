/*
 * Inflates the header_bar layout, or wraps one already inflated, and keeps typed references to its
 * start image and to its title and end text views under a RelativeLayout root; both inflate
 * overloads end in bind, which finds each child by id and throws with the resource name of the
 * first one missing, so a returned binding never holds null views.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView HeaderEnd;

  @NonNull
  public final ImageView HeaderStart;

  @NonNull
  public final TextView HeaderTitle;

  private HeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView HeaderEnd,
      @NonNull ImageView HeaderStart, @NonNull TextView HeaderTitle) {
    this.rootView = rootView;
    this.HeaderEnd = HeaderEnd;
    this.HeaderStart = HeaderStart;
    this.HeaderTitle = HeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the inflated root rather than parent, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end, then start, then title. If both Header_End and Header_Title were missing,
    // the message names only Header_End, since the first null breaks out with id holding that
    // view's id.
    missingId: {
      id = R.id.Header_End;
      TextView HeaderEnd = rootView.findViewById(id);
      if (HeaderEnd == null) {
        break missingId;
      }

      id = R.id.Header_Start;
      ImageView HeaderStart = rootView.findViewById(id);
      if (HeaderStart == null) {
        break missingId;
      }

      id = R.id.Header_Title;
      TextView HeaderTitle = rootView.findViewById(id);
      if (HeaderTitle == null) {
        break missingId;
      }

      return new HeaderBarBinding((RelativeLayout) rootView, HeaderEnd, HeaderStart, HeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
