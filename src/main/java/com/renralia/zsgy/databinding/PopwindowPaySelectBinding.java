/*
 * Binds the payment selection pop layout: a pay Button, an amount TextView and two RadioButtons
 * inside a RadioGroup, under a LinearLayout root. bind looks up five children by id. It exposes
 * the root twice: through getRoot and as llRoot. Each required child must be present or bind
 * throws before any instance exists.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class PopwindowPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Same object as rootView, set in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView money;

  @NonNull
  public final RadioButton payTypeAlipay;

  @NonNull
  public final RadioButton payTypeWechat;

  @NonNull
  public final RadioGroup rgPayType;

  private PopwindowPaySelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull LinearLayout llRoot, @NonNull TextView money, @NonNull RadioButton payTypeAlipay,
      @NonNull RadioButton payTypeWechat, @NonNull RadioGroup rgPayType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llRoot = llRoot;
    this.money = money;
    this.payTypeAlipay = payTypeAlipay;
    this.payTypeWechat = payTypeWechat;
    this.rgPayType = rgPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.popwindow_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPaySelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // No lookup for llRoot: the root itself is reused. id is not changed here, so the root can
      // never be the view reported missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay;
      // Both radio buttons are found directly by id, not through rgPayType, so callers can use
      // them without asking the group.
      RadioButton payTypeAlipay = rootView.findViewById(id);
      if (payTypeAlipay == null) {
        break missingId;
      }

      id = R.id.pay_type_wechat;
      RadioButton payTypeWechat = rootView.findViewById(id);
      if (payTypeWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay_type;
      // The group comes last, so a layout missing only rg_pay_type still fails after all four
      // earlier lookups succeed.
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      // The root is cast twice to the same type, for rootView and again inside llRoot. A
      // non-LinearLayout root throws ClassCastException before the constructor runs.
      return new PopwindowPaySelectBinding((LinearLayout) rootView, btnPay, llRoot, money,
          payTypeAlipay, payTypeWechat, rgPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
