/*
 * Builds the whole dialog in its constructor and fills read-only fields from an Identity. On
 * confirm it closes and hands control back to the hosting context through FaceVerifyCallback; on
 * cancel it only closes.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.Identity;
import com.renralia.zsgy.interfaces.FaceVerifyCallback;
import com.renralia.zsgy.utils.ScreenUtils;

/**
 * @Description:证件识别结果确认弹窗
 * Shows what identityOCR read from the ID photos. The app has no face-verification SDK, so the
 * user's confirmation is the verification step: confirm hands on to the hosting activity's
 * FaceVerifyCallback with 0, which uploads the front photo first. Cancel only closes, so the user
 * can take the photos again.
 */
public class InformationConfirmationDialog extends Dialog implements View.OnClickListener {

    /**
     * The callback is found by casting this context, so the dialog must be created with the
     * activity itself, not an application or wrapped context.
     */
    private Context mContext;
    private Identity mIdentity;

    private EditText mTvName;
    private EditText mTvGender;
    private EditText mTvIdCardNum;
    private EditText mTvValidata;

    /**
     * @param isIdentity whether the member is verified already; the values are read-only either
     *                   way, so it changes nothing shown
     */
    public InformationConfirmationDialog(Context context, Identity identity, boolean isIdentity) {
        super(context, R.style.CommonDialog);
        mContext = context;
        mIdentity = identity;
        // Must run before init, because findViewById finds nothing until the content view is set.
        setContentView(R.layout.dialog_information_confirmation);
        init();
    }

    private void init() {
        Button btnConfirm = findViewById(R.id.btn_confirm);
        Button btnCancel = findViewById(R.id.btn_cancel);
        mTvName = findViewById(R.id.tv_name);
        mTvGender = findViewById(R.id.tv_gender);
        mTvIdCardNum = findViewById(R.id.tv_id_card_num);
        mTvValidata = findViewById(R.id.tv_validata);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // The values are what the server read (or, for a verified member, what is on record); they
        // are confirmed as they are, not edited here.
        mTvName.setFocusableInTouchMode(false);
        mTvGender.setFocusableInTouchMode(false);
        mTvIdCardNum.setFocusableInTouchMode(false);
        mTvValidata.setFocusableInTouchMode(false);

        Window window = getWindow();
        // Guarded because getWindow can return null.
        if (window != null) {
            //设置周边留白边距
            window.getDecorView().setPadding(0, ScreenUtils.dp2px(getContext(), 20), 0, ScreenUtils.dp2px(getContext(), 12));
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width with height fitted to the content; the decor padding above adds only
            // vertical margins, 20dp at the top and 12dp at the bottom.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // With a null Identity the fields keep whatever the layout gives them, and confirm still
        // works.
        if (mIdentity != null) {
            mTvName.setText(mIdentity.getRealName());
            // The gender is worked out from the ID number, because Identity has no gender field.
            mTvGender.setText(getGender(mIdentity.getIdcardNum()));
            mTvIdCardNum.setText(mIdentity.getIdcardNum());
            mTvValidata.setText(mIdentity.getValidata());
        }
    }

    /**
     * 根据身份证号得出性别: the 17th digit of an 18-digit number (the last of a 15-digit one) is odd
     * for 男 and even for 女. Anything else gives an empty text.
     */
    private String getGender(String idCardNum) {
        // Covers both null and empty strings, so charAt below never sees an empty number.
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        }
        char c;
        if (idCardNum.length() == 18) {
            c = idCardNum.charAt(16);
        } else if (idCardNum.length() == 15) {
            c = idCardNum.charAt(14);
        } else {
            // Any other length, for example 16, gives empty text rather than a guess.
            return "";
        }
        // Guards against a letter in that position, which would otherwise give a meaningless
        // parity.
        if (!Character.isDigit(c)) {
            return "";
        }
        // For example, '3' at index 16 gives 3 % 2 == 1, so 男; a '4' gives 0, so 女.
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // Dismissed before the callback, so the dialog is already closed by the time the
            // callback runs.
            dismiss();
            // When the context does not implement FaceVerifyCallback, confirm only closes the
            // dialog.
            if (mContext instanceof FaceVerifyCallback) {
                ((FaceVerifyCallback) mContext).onFaceVerigyFinish(0);
            }
        } else if (id == R.id.btn_cancel) {
            // Nothing is sent back, so the hosting screen stays where it was.
            dismiss();
        }
    }
}
