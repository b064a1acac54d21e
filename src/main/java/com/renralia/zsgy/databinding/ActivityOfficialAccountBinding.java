/*
 * Binds the activity_official_account layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the ImageView and the Button by ID and stores them, with
 * the RelativeLayout root, in an immutable holder. If either lookup fails, bind throws a
 * NullPointerException naming the missing ID.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityOfficialAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button savePhoto;

  private ActivityOfficialAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrCode,
      @NonNull Button savePhoto) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.savePhoto = savePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred here so the parent only provides layout parameters. With
    // attachToParent true, parent must not be null, or the addView call below fails.
    View root = inflater.inflate(R.layout.activity_official_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save_photo;
      Button savePhoto = rootView.findViewById(id);
      if (savePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityOfficialAccountBinding((RelativeLayout) rootView, qrCode, savePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
