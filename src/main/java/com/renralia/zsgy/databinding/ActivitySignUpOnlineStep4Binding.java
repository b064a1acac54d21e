/*
 * Binds the views of the activity_sign_up_online_step4 layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers get an instance from either inflate overload,
 * which builds the view tree and passes its root to bind, or they call bind on a tree they already
 * hold. bind resolves all twenty child views in a fixed order. It either returns a binding with
 * every field filled or throws, so no instance ever holds a null field.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivitySignUpOnlineStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIdentificationNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  @NonNull
  public final TextView tvUploadType;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters, the fields and the argument list in bind share one order, so adding or
   * removing a view means changing all three together.
   */
  private ActivitySignUpOnlineStep4Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull EditText etCardNumber, @NonNull EditText etName,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llIdentificationNumber,
      @NonNull LinearLayout llName, @NonNull TextView tvDocumentType, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTextStep1,
      @NonNull TextView tvTextStep2, @NonNull TextView tvTextStep3, @NonNull TextView tvUploadType,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.llContent = llContent;
    this.llIdentificationNumber = llIdentificationNumber;
    this.llName = llName;
    this.tvDocumentType = tvDocumentType;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
    this.tvUploadType = tvUploadType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; this is the view to pass to setContentView or to add
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpOnlineStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is
    // attached to nothing, so the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpOnlineStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false. With true the inflater would return the parent, and bind would
    // then search the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sign_up_online_step4, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one throws NullPointerException here
      // before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout's LinearLayout, whether or not inflate made it;
   * findViewById searches the root and all its descendants, so a view may sit at any depth.
   */
  @NonNull
  public static ActivitySignUpOnlineStep4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search stops at the first null, so only one missing id is ever reported. For example,
      // if both et_name and iv_photo2 are absent, id still holds R.id.et_name when the block is
      // left, and only that name reaches the message.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_identification_number;
      LinearLayout llIdentificationNumber = rootView.findViewById(id);
      if (llIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = rootView.findViewById(id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_1;
      TextView tvTextStep1 = rootView.findViewById(id);
      if (tvTextStep1 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_2;
      TextView tvTextStep2 = rootView.findViewById(id);
      if (tvTextStep2 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_3;
      TextView tvTextStep3 = rootView.findViewById(id);
      if (tvTextStep3 == null) {
        break missingId;
      }

      id = R.id.tv_upload_type;
      TextView tvUploadType = rootView.findViewById(id);
      if (tvUploadType == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast only here, so a
      // root of another type passes every lookup and then fails with ClassCastException, not the
      // missing-view exception.
      return new ActivitySignUpOnlineStep4Binding((LinearLayout) rootView, btnNext, btnPre,
          etCardNumber, etName, ivPhoto1, ivPhoto2, ivPhoto3, llContent, llIdentificationNumber,
          llName, tvDocumentType, tvStep1, tvStep2, tvStep3, tvTextStep1, tvTextStep2, tvTextStep3,
          tvUploadType, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as
    // com.renralia.zsgy:id/et_name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
