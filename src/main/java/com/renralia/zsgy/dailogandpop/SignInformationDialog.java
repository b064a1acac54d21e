/*
 * Shows a member's identity details (name, gender, ID card number and validity range) in a
 * full-width dialog with confirm and cancel buttons. The constructor sets the layout, lets
 * ButterKnife fill the annotated view fields, wires confirm to the caller's callback and then
 * fills the fields from the MemberInfo. When isIdentity is true, the fields cannot take focus by
 * touch, so they show read-only values.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;

/**
 * @Description:信息确认弹窗
 */
public class SignInformationDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "InformationConfirmationDialog";
    private Context mContext;
    private ProgressDialog progressDlg;
    private AppHandler appHandler;
    private boolean isIdentity;
    private SignUseCase signUseCase;
    private String color;
    private String name;
    private String phone;
    private String id;
    private boolean isShowSuccess;
    private boolean isShowFail;
    private boolean isEnableCloseEyes;
    private boolean isRecordVideo;
    private boolean isPlayVoice;
    private MemberInfo mIdentity;
    private static final int SETTING_ACTIVITY = 2;


    public SignInformationDialog(Context context, MemberInfo mIdentity, boolean isIdentity, final OnItemClick onItemClick) {
        super(context, R.style.CommonDialog);
        mContext = context;
        this.isIdentity = isIdentity;
        this.mIdentity = mIdentity;
        setContentView(R.layout.dialog_information_confirmation);
        // Must run after setContentView and before any use of the annotated fields, which stay
        // null until the binding fills them from this dialog's window.
        ButterKnife.bind(this);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // Confirm only notifies the caller, and the dialog stays open until the caller
                    // dismisses it.
                    onItemClick.onConfirmClick();
                }
            }
        });
        init();
    }

    @BindView(R.id.btn_confirm) Button mBtnConfirm;
    @BindView(R.id.btn_cancel) Button mBtnCancel;
    @BindView(R.id.tv_name) EditText mTvNmae;
    @BindView(R.id.tv_gender) EditText mTvGender;
    @BindView(R.id.tv_id_card_num) EditText mTvIdCardNum;
    @BindView(R.id.tv_validata) EditText mTvValidata;

    private void init() {
        if (isIdentity) {
            // With touch focus turned off, tapping a field cannot open the keyboard, so the values
            // cannot be edited by touch.
            mTvGender.setFocusableInTouchMode(false);
            mTvNmae.setFocusableInTouchMode(false);
            mTvIdCardNum.setFocusableInTouchMode(false);
            mTvValidata.setFocusableInTouchMode(false);
        }


        mBtnCancel.setOnClickListener(this);

        Window window = getWindow();
        //设置周边留白边距
        window.getDecorView().setPadding(0, ScreenUtils.dp2px(getContext(), 20), 0, ScreenUtils.dp2px(getContext(), 12));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width fills the screen while height follows the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        color = "black";
        mTvNmae.setText(mIdentity.getName());
        if (mIdentity.getSex() != null) {
            // "1" shows as male (男) and any other non-null value as female (女); a null sex leaves
            // the gender field empty.
            mTvGender.setText(mIdentity.getSex().equals("1")?"男":"女");
        }
        mTvIdCardNum.setText(mIdentity.getCardNum());
        // Begin A and end B show as "A-B"; a null part appears as the text null.
        mTvValidata.setText(mIdentity.getValidDateBegin() + "-" + mIdentity.getValidDateEnd());
        // Read from shared preferences under the key phone.
        phone = SharePreferenceUtils.getString(mContext, "phone");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel://取消
                // Cancel only dismisses the dialog and makes no callback.
                dismiss();

            default:break;
        }
    }


    public interface OnItemClick {
        void onConfirmClick();

    }

}
