/*
 * Collects the tenant's contact details and optional co-resident entries as the third online
 * signing step, then passes them with the earlier steps' data to SignUpOnlineStep4Activity.
 * onCreate binds views, wires clicks and reads the intent extras (project, room, dates,
 * reservation id, lease information, transfer flag), then fetches the member profile to prefill
 * the form. The document type picker and the profile load both go through onItemClick, which keeps
 * mSelectedDocumentType and its label in step. Co-resident blocks are inflated on demand and
 * tracked in mCohabitantViews. The next button validates the main fields, then each block in
 * order, before building the intent.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Contact;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PhoneUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线签约第三步
 */
public class SignUpOnlineStep3Activity extends BaseTitleActivity implements PopManager.OnItemClick {

    /**
     * Filled in by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.btn_pre)
    Button mBtnPre;                 //上一步
    @BindView(R.id.btn_next)        //下一步
            Button mBtnNext;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_emergency_contact_name)
    EditText mEtEmergencyContactName;
    @BindView(R.id.et_emergency_contact_phone)
    EditText mEtEmergencyContactPhone;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.ll_document_type)
    LinearLayout mLlDocumentType;
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.tv_add_tips)
    TextView mTvAddTips;

    /**
     * The order matters: an index in this list is the card type code that getCardType returns, and
     * it is the value sent as "type".
     */
    private List<String> mDocumentTypes = new ArrayList<>();
    /**
     * An index in this list is the relationship code that getRelationship returns; for example,
     * picking the second label stores 1.
     */
    private List<String> mRelationTypes = new ArrayList<>();
    /**
     * Set either by the picker or by the profile's 1-based cardType, so a profile value of "2"
     * selects index 1.
     */
    private int mSelectedDocumentType = 0;  //默认选择第一个证件类型
    private MemberInfo mMemberInfo;
    private String mStartDate;
    private String mEndDate;
    private String mProjectId;
    private String mRoomId;
    private String reserveId;// 预定单的id
    private LeaseInformation mLeaseInformation;
    /**
     * Inflated co-resident blocks in display order; onNextBtn reads them in this order, and the
     * list size numbers each new block's title.
     */
    private List<View> mCohabitantViews = new ArrayList<>();
    private boolean isscheduled_trans;//是否过户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initEvents, because the listeners attach to the injected views.
        ButterKnife.bind(this);

        initEvents();
        initData();
        setLeftClick(false);
    }

    /**
     * Finishes every tracked activity except MainActivity, and also keeps ProjectDetailActivity
     * when one is still open.
     */
    @Override
    public void onBackClick() {
        if (ActivityManager.getInstance().findActivity(ProjectDetailActivity.class) != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, ProjectDetailActivity.class);
        } else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }
    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mLlAdd.setOnClickListener(this);
        mLlDocumentType.setOnClickListener(this);
        // This debounced listener is what calls onNextBtn, and onClick has no btn_next case. A
        // second tap within 1200 ms is ignored, so the next screen isn't opened twice.
        ClickUtils.applySingleDebouncing(mBtnNext, 1200, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextBtn();
            }
        });
    }

    private void initData() {
        mDocumentTypes.add(getString(R.string.mainland_id_card));
        mDocumentTypes.add(getString(R.string.id_card_of_hong_kong_macao_and_taiwan));
        mDocumentTypes.add(getString(R.string.passport));
        mDocumentTypes.add(getString(R.string.certificate_of_officers));

        mRelationTypes.add("配偶");
        mRelationTypes.add("父母");
        mRelationTypes.add("子女");
        mRelationTypes.add("其他");

        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("projectId");
        // When there is no brand project list at all, both the add row and its tip are hidden.
        if (Constants.KEYLIST_BEAN.getBrandYiZhan() == null || Constants.KEYLIST_BEAN.getBrandYiZhan().size() == 0) {
            //没有品牌项目列表  不展示添加共同住户
            mLlAdd.setVisibility(View.GONE);
            mTvAddTips.setVisibility(View.GONE);

        } else {
            // The add controls are hidden unless mProjectId matches a key. A match breaks out
            // early, and reaching the last index without a match hides them. For example, with
            // keys [A, B] and project C, the check at i = 1 hides both views.
            for (int i = 0; i < Constants.KEYLIST_BEAN.getBrandYiZhan().size(); i++) {
                if (mProjectId.equals(Constants.KEYLIST_BEAN.getBrandYiZhan().get(i).getDicKey())) {
                    break;
                } else if (i == Constants.KEYLIST_BEAN.getBrandYiZhan().size() - 1) {
                    mTvAddTips.setVisibility(View.GONE);
                    mLlAdd.setVisibility(View.GONE);
                }
            }

        }


        mRoomId = intent.getStringExtra("roomId");
        mStartDate = intent.getStringExtra("startDate");
        mEndDate = intent.getStringExtra("endDate");
        reserveId = intent.getStringExtra("reserveId");

        // The instanceof check leaves mLeaseInformation null when the extra is missing or of
        // another type, and it is still forwarded as null.
        Serializable serializableExtra = intent.getSerializableExtra("leaseInformation");
        if (serializableExtra instanceof  LeaseInformation){
            mLeaseInformation  = (LeaseInformation) serializableExtra;
        }
        // Read under an upper-case key but forwarded to step 4 under "isscheduled_trans".
        isscheduled_trans = intent.getBooleanExtra("ISSCHEDULED_TRANS", false);
        getMemberInfo();
    }

    /**
     * Requests the profile of NetConfig.MEMBER_ID. Success goes to onMemberInfo, and failure shows
     * the returned message as a toast, so mMemberInfo stays null.
     */
    private void getMemberInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", NetConfig.MEMBER_ID);
        MyObserver<MemberInfo> myObserver = new MyObserver<MemberInfo>(this) {
            @Override
            public void onSuccess(MemberInfo memberInfo) {
                onMemberInfo(memberInfo);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test1111", e.getMessage());
                Toast.makeText(SignUpOnlineStep3Activity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().fetchMember(params).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }

    private void onMemberInfo(MemberInfo memberInfo) {
        // With no profile, mMemberInfo stays null and onNextBtn will stop without opening step 4.
        if (memberInfo == null) {
            return;
        }
        this.mMemberInfo = memberInfo;
        // A phone number already on the profile is shown and locked; an empty one leaves the field
        // editable.
        if (!TextUtils.isEmpty(memberInfo.getPhone())) {
            mEtPhone.setText(memberInfo.getPhone());
            mEtPhone.setEnabled(false);
        }
        mEtAddress.setText(memberInfo.getAddress());
        mEtEmail.setText(memberInfo.getEmail());
        mEtEmergencyContactName.setText(memberInfo.getEmergencyName());
        mEtEmergencyContactPhone.setText(memberInfo.getEmergencyTel());
        // The profile's card type is 1-based, so "1" selects index 0. Integer.parseInt throws
        // NumberFormatException on null or non-numeric text, which leaves the default selection in
        // place.
        try {
            int cardType = Integer.parseInt(memberInfo.getCardType());
            onItemClick(cardType-1);
        } catch (NumberFormatException e) {
            LogUtil.e("logInfo", e.getMessage());
        }
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.sign_up_online);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sign_up_online_step3;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the switch only covers this screen's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_pre:
                finish();
                break;
            case R.id.ll_document_type:
                // Once the profile reports isIdentity() as true, the document type can't be
                // changed.
                if (mMemberInfo!=null && mMemberInfo.isIdentity()){
                    return;
                }
                PopManager.getInstance().showBottomPopWindow(SignUpOnlineStep3Activity.this, mDocumentTypes, SignUpOnlineStep3Activity.this);
                break;
            case R.id.ll_add:
                onAddClick(v);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. Only the
     * emergency phone is checked for format, not just for presence.
     */
    private void onNextBtn() {
        String phone = mEtPhone.getText().toString().trim();
        String address = mEtAddress.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        String emergencyName = mEtEmergencyContactName.getText().toString().trim();
        String emergencyPhone = mEtEmergencyContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, R.string.please_enter_mailing_address, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, R.string.please_enter_email, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(emergencyName)) {
            Toast.makeText(this, R.string.please_enter_emergency_contact_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(emergencyPhone)) {
            Toast.makeText(this, R.string.please_enter_the_emergency_contact_mobile_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PhoneUtils.checkIsRightZhPhoneNum(emergencyPhone)) {
            Toast.makeText(this, R.string.mergency_contact_mobile_number_err, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays null when no co-resident block exists, and then no "contacts" extra is sent.
        List<Contact> contacts = null;
        if (mCohabitantViews.size() > 0) {
            contacts = new ArrayList<>();
            for (int i = 0; i < mCohabitantViews.size(); i++) {
                Contact data = new Contact();

                View view = mCohabitantViews.get(i);
                EditText etContactName = view.findViewById(R.id.et_contact_name);
                EditText etContactNumber = view.findViewById(R.id.et_contact_number);
                EditText etCardNumber = view.findViewById(R.id.et_card_number);
                TextView tvCardType = view.findViewById(R.id.tv_card_type);
                TextView tvRelationship = view.findViewById(R.id.tv_relationship);
                data.name = etContactName.getText().toString().trim();
                data.tel = etContactNumber.getText().toString().trim();
                data.cardNumber = etCardNumber.getText().toString().trim();
                // The labels shown in the block are mapped back to codes. Text that matches no
                // label gives -1.
                data.cardType = getCardType(tvCardType.getText().toString());
                data.relationship = getRelationship(tvRelationship.getText().toString());

                if (TextUtils.isEmpty(data.name)) {
                    Toast.makeText(this, R.string.please_enter_the_name_of_the_accomplice, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(data.tel)) {
                    Toast.makeText(this, R.string.please_input_the_contact_number_of_the_same_person, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneUtils.checkIsRightZhPhoneNum(data.tel)){
                    Toast.makeText(this, R.string.please_input_the_contact_number_of_the_same_person_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A relationship label that matches none of the four entries gives -1, which
                // blocks submission.
                if (data.relationship == -1) {
                    Toast.makeText(this, R.string.please_select_the_relationship, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(data.cardNumber)) {
                    Toast.makeText(this, R.string.please_enter_the_certificate_number, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a mainland ID (code 0) has its number format checked; other types only need
                // a non-empty number.
                if (data.cardType == 0 && !PhoneUtils.IDCardValidate(data.cardNumber)) {
                    Toast.makeText(this, R.string.please_enter_the_certificate_number_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                contacts.add(data);
            }
        }
        Intent intent = new Intent(SignUpOnlineStep3Activity.this, SignUpOnlineStep4Activity.class);
        // "type" is the 0-based picker index, not the profile's 1-based cardType.
        intent.putExtra("type", mSelectedDocumentType);
        intent.putExtra("startDate", mStartDate);
        intent.putExtra("endDate", mEndDate);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("reserveId", reserveId);
        intent.putExtra("isscheduled_trans", isscheduled_trans);
        // The intent is already built, but nothing is started when the profile never loaded; only
        // a log line is written.
        if (mMemberInfo == null) {
            LogUtil.e("logInfo", "mMemberInfo is null");
            return;
        }
        // The edited values overwrite the loaded profile object, which is then attached as the
        // "memberInfo" extra.
        mMemberInfo.setPhone(phone);
        mMemberInfo.setAddress(address);
        mMemberInfo.setEmail(email);
        mMemberInfo.setEmergencyName(emergencyName);
        mMemberInfo.setEmergencyTel(emergencyPhone);
        intent.putExtra("leaseInformation", mLeaseInformation);
        intent.putExtra("memberInfo", mMemberInfo);
        if (null != contacts && contacts.size() > 0) {
            // The cast is needed because putExtra has no List overload; the ArrayList built above
            // is Serializable.
            intent.putExtra("contacts", (Serializable) contacts);
        }
        startActivity(intent);
    }

    /**
     * 获取证件类型
     * 0：内地身份证
     * 1：港澳台身份证
     * 2：护照
     * 3：军官证
     * -1：未匹配
     */
    private int getCardType(String cardType) {
        // Compares against the same strings that initData puts in mDocumentTypes, so each returned
        // code equals that label's list index.
        if (TextUtils.isEmpty(cardType)) {
            return -1;
        }
        if (cardType.equals(getString(R.string.mainland_id_card))) {
            return 0;
        } else if (cardType.equals(getString(R.string.id_card_of_hong_kong_macao_and_taiwan))) {
            return 1;
        } else if (cardType.equals(getString(R.string.passport))) {
            return 2;
        } else if (cardType.equals(getString(R.string.certificate_of_officers))) {
            return 3;
        }
        return -1;
    }

    /**
     * 获取关系类型
     * 0：配偶
     * 1：父母
     * 2：子女
     * 3：其他
     */
    private int getRelationship(String relationship) {
        // A linear search over the four labels; the first equal entry gives its index.
        for (int i = 0; i < mRelationTypes.size(); i++) {
            if (relationship.equals(mRelationTypes.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Cancelling the picker leaves the current selection unchanged.
     */
    @Override
    public void setCancelIitemClick() {

    }

    @Override
    public void onItemClick(int posotion) {
        // Shared by the picker and onMemberInfo; the position must be a valid index into
        // mDocumentTypes.
        mSelectedDocumentType = posotion;
        mTvDocumentType.setText(mDocumentTypes.get(posotion));
    }

    /**
     * view is the add row. It is removed, the new block is appended, and then the row is added
     * again, so it always stays last in mLlContent.
     */
    private void onAddClick(View view) {
        View addView;
        mLlContent.removeView(view);
        addView = View.inflate(this, R.layout.layout_cohabitant_information, null);
        TextView tvCohabitantInfo = addView.findViewById(R.id.cohabitant_information);
        ImageView ivDelete = addView.findViewById(R.id.iv_delete);
        //证件类型
        final TextView tvCardType = addView.findViewById(R.id.tv_card_type);
        ImageView ivCardType = addView.findViewById(R.id.iv_card_type);
        //关系
        LinearLayout llSelectRelationship = addView.findViewById(R.id.select_relationship);
        final TextView tvRelationship = addView.findViewById(R.id.tv_relationship);
        // Each block gets its own listeners, which capture that block's TextViews, so a pick there
        // updates only that block and never mSelectedDocumentType.
        final PopManager.OnItemClick itemClick = new PopManager.OnItemClick() {
            @Override
            public void setCancelIitemClick() {

            }

            @Override
            public void onItemClick(int position) {
                tvCardType.setText(mDocumentTypes.get(position));
            }
        };
        View.OnClickListener cardOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopManager.getInstance().showBottomPopWindow(SignUpOnlineStep3Activity.this, mDocumentTypes, itemClick);
            }
        };
        tvCardType.setOnClickListener(cardOnClick);
        ivCardType.setOnClickListener(cardOnClick);

        final PopManager.OnItemClick relationshipItemClick = new PopManager.OnItemClick() {
            @Override
            public void setCancelIitemClick() {

            }

            @Override
            public void onItemClick(int position) {
                tvRelationship.setText(mRelationTypes.get(position));

            }
        };
        llSelectRelationship.setOnClickListener(v -> PopManager.getInstance().showBottomPopWindow(SignUpOnlineStep3Activity.this, mRelationTypes, relationshipItemClick));



        // The title is numbered from the current count; with two blocks present, the new one is
        // numbered 3.
        tvCohabitantInfo.setText(getString(R.string.cohabitant_information, mCohabitantViews.size() + 1));
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the block from both the layout and the list keeps onNextBtn from
                // reading a deleted block.
                mLlContent.removeView(addView);
                mCohabitantViews.remove(addView);
            }
        });
        mCohabitantViews.add(addView);
        mLlContent.addView(addView);
        mLlContent.addView(view);
    }
}
