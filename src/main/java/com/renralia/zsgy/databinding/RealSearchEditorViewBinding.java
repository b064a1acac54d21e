/*
 * Binds the search editor layout: an input EditText, a RelativeLayout close area and a cancel
 * TextView under a LinearLayout root. The first two ids are the same ones MyEdittextViewBinding
 * looks up; this layout adds tv_cancel. Every inflate call funnels into bind, which checks all
 * three children in order and throws on the first missing one.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class RealSearchEditorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCancel;

  private RealSearchEditorViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlClose = rlClose;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealSearchEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealSearchEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the parent gives only layout params, and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.real_search_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealSearchEditorViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Order matters for the error: et_input, then rl_close, then tv_cancel. A layout missing the
      // last two reports rl_close.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The cancel view is a plain TextView, so any click handling is set by the caller on this
      // field.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a LinearLayout, or a ClassCastException is thrown.
      return new RealSearchEditorViewBinding((LinearLayout) rootView, etInput, rlClose, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
