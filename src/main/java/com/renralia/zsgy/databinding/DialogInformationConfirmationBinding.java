/*
 * Wraps the views of the dialog_information_confirmation layout so callers reach them as typed
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up all seven child views and passes them to the private
 * constructor, and it can also be called directly on a tree that was inflated elsewhere. Each
 * field is set once there and never changes, so a binding stays tied to the one tree it was made
 * from.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class DialogInformationConfirmationBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as EditText, so the view with this ID in the layout must be an EditText or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvGender;

  @NonNull
  public final EditText tvIdCardNum;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText tvValidata;

  private DialogInformationConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText tvGender,
      @NonNull EditText tvIdCardNum, @NonNull EditText tvName, @NonNull TextView tvTitle,
      @NonNull EditText tvValidata) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvGender = tvGender;
    this.tvIdCardNum = tvIdCardNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValidata = tvValidata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent is
    // used only to build the root's layout params and the root is added by hand just below.
    View root = inflater.inflate(R.layout.dialog_information_confirmation, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block gives the chain of lookups a single exit: any null result breaks out to
    // the throw below, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      EditText tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id_card_num;
      EditText tvIdCardNum = rootView.findViewById(id);
      if (tvIdCardNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validata;
      EditText tvValidata = rootView.findViewById(id);
      if (tvValidata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogInformationConfirmationBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, tvGender, tvIdCardNum, tvName, tvTitle, tvValidata);
    }
    // For example, if both buttons are found but tv_gender is not, id still holds R.id.tv_gender
    // and the message ends with the resource name of that ID, ending in id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
