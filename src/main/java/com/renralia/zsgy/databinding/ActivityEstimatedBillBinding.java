/*
 * Gives typed, non-null access to the views of the activity_estimated_bill layout: two Buttons, a
 * ListView and a TextView under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up every required view before it calls the private constructor, so a binding is never
 * built with a missing view; instead bind throws, naming the first absent ID.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityEstimatedBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvFirstBill;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups succeed.
   */
  private ActivityEstimatedBillBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull ListView lvList, @NonNull TextView tvFirstBill) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.lvList = lvList;
    this.tvFirstBill = tvFirstBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimatedBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimatedBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent, while a non-null
    // parent still supplies layout params; the root is attached separately below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_estimated_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimatedBillBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID, so
    // the checks run in field order and only the first missing view is reported.
    missingId: {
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

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_first_bill;
      TextView tvFirstBill = rootView.findViewById(id);
      if (tvFirstBill == null) {
        break missingId;
      }

      return new ActivityEstimatedBillBinding((LinearLayout) rootView, btnNext, btnPre, lvList,
          tvFirstBill);
    }
    // Reached only through a break; getResourceName turns the integer into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
