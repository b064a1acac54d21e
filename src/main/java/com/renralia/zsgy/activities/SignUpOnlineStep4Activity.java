/*
 * Screen for uploading identity-document photos in the online signing flow and submitting the
 * lease contract. initData reads the document type and the lease, member and cohabitant data from
 * the launching intent, then sets labels and sample images; if the member is already verified, it
 * locks the inputs and loads the stored photos. Tapping a photo records its slot in mClickPos, and
 * the bottom pop-up, the permission callbacks and onActivityResult all use that slot to place the
 * camera or album result in mPhotosUri. Depending on the type, the debounced next button shows the
 * member info, runs OCR on the ID photos, or copies the typed fields. onFaceVerigyFinish uploads
 * photos into mOssFiles, and onlineSigningGrContract posts everything.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.Identity;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.bean.OssFile;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.common.Code;
import com.renralia.zsgy.dailogandpop.InformationConfirmationDialog;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.dailogandpop.SignInformationDialog;
import com.renralia.zsgy.interfaces.FaceVerifyCallback;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.BitmapUtils;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.PicJumpUtils;
import com.renralia.zsgy.utils.Uri2PathUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传证件照界面
 */
public class SignUpOnlineStep4Activity extends BaseTitleActivity implements PopManager.OnItemClick, FaceVerifyCallback {

    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_upload_type)
    TextView mTvUploadType;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.ll_identification_number)
    LinearLayout mLlIdentificationNumber;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_card_number)
    EditText mEtCardNum;
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.iv_photo1)
    ImageView mIvPhoto1;
    @BindView(R.id.iv_photo2)
    ImageView mIvPhoto2;
    @BindView(R.id.iv_photo3)
    ImageView mIvPhoto3;

    /**
     * Sent to the server as cardType = mType + 1, so a passport (2) is sent as 3.
     */
    private int mType = 0;//0 大陆居民身份证 1港澳台居住身份证 2护照 3军官证
    private List<View> mLlCohabitantInformation = new ArrayList<>();

    /**
     * Indexed by mClickPos. A slot stays null until a camera or album result arrives, and
     * identityOCR returns early while slot 0 or 1 is still null.
     */
    private Uri[] mPhotosUri = new Uri[3];//存储三张证件照的Uri

    /**
     * -1 means no photo has been tapped; getClickView then returns null, and the result handlers
     * log and return.
     */
    private int mClickPos = -1;//当前点击的是哪张图片 有正 反 手持 3张

    private String mProjectId;
    private String mRoomId;
    private String mStartDate;
    private String mEndDate;
    private String reserveId;

    /**
     * Pop-up choice saved in onItemClick (0 camera, 1 album). When the user returns from the
     * settings screen, onActivityResult retries the same action.
     */
    private int jumpPosition;
    private MemberInfo mMemberInfo;
    private LeaseInformation mLeaseInformation;
    private List<Contact> contacts;//同住人信息
    private boolean isscheduled_trans;//是否由预约提报
    /**
     * OCR result kept by onIdentityOCR; it is only read for the log line in
     * onlineSigningGrContract.
     */
    private Identity mIdentity;

    /**
     * Upload results: photo 0 clears and fills the list in onFaceVerigyFinish and photo 1 appends
     * to it. onlineSigningGrContract then sets file types by position and sends the list as
     * fileDTOList.
     */
    private List<OssFile> mOssFiles = new ArrayList<>();

    /**
     * Views must be bound before initEvents attaches listeners and initData writes to them, so
     * this order has to stay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();

        setLeftClick(true);
    }


    /**
     * After the base back handling, closes the whole signing flow. It keeps MainActivity, and
     * ProjectDetailActivity if one is open, and finishes every other tracked activity.
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        if (ActivityManager.getInstance().findActivity(ProjectDetailActivity.class) != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class,ProjectDetailActivity.class);
        }else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.sign_up_online);
    }

    /**
     * Next first gets this activity as its listener, but the debounced listener set afterwards is
     * the one that takes effect, so a tap reaches onNextBtn at most once per 1200 ms.
     */
    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvPhoto1.setOnClickListener(this);
        mIvPhoto2.setOnClickListener(this);
        mIvPhoto3.setOnClickListener(this);
        ClickUtils.applySingleDebouncing(mBtnNext, 1200, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextBtn();
            }
        });
    }

    /**
     * Returns early when there is no intent, leaving the defaults. Extras of the wrong type are
     * ignored and their fields stay null. Labels and sample images are chosen by mType: type 0
     * hides the name and number rows, because for type 0 these values come from OCR in onNextBtn,
     * and type 1 also shows the third photo.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.e("logInfo", "intent is null");
            return;
        }
        // The type defaults to 0 (mainland ID card) when the extra is absent.
        mType = intent.getIntExtra("type", 0);
        this.mProjectId = intent.getStringExtra("projectId");
        this.mRoomId = intent.getStringExtra("roomId");
        this.mStartDate = intent.getStringExtra("startDate");
        this.mEndDate = intent.getStringExtra("endDate");
        this.mEndDate = intent.getStringExtra("endDate");
        reserveId = intent.getStringExtra("reserveId");
        isscheduled_trans = intent.getBooleanExtra("isscheduled_trans", false);
        Serializable leaseExtra = intent.getSerializableExtra("leaseInformation");
        Serializable memberExtra = intent.getSerializableExtra("memberInfo");
        Serializable contactsExtra = intent.getSerializableExtra("contacts");

        if (leaseExtra instanceof LeaseInformation) {
            mLeaseInformation = (LeaseInformation) leaseExtra;
        }
        if (memberExtra instanceof MemberInfo) {
            mMemberInfo = (MemberInfo) memberExtra;
        }
        // The extra is checked only as an ArrayList before the unchecked cast; its element types
        // are not checked.
        if (contactsExtra instanceof ArrayList) {
            contacts = (List<Contact>) contactsExtra;
        }
        //大陆居民身份证 0 港澳台居住身份证 1 护照 2 军官证 3
        if (mType == 0) {
            mTvDocumentType.setText(R.string.mainland_id_card);
            mTvUploadType.setText(R.string.take_photos_of_the_original_of_chinas_second_generation_id_card);
            mLlName.setVisibility(View.GONE);
            mLlIdentificationNumber.setVisibility(View.GONE);
            mViewLine1.setVisibility(View.GONE);
            mViewLine2.setVisibility(View.GONE);
            mIvPhoto1.setImageResource(R.mipmap.certificates_1_1);
            mIvPhoto2.setImageResource(R.mipmap.certificates_1_2);

        } else if (mType == 1) {
            mTvDocumentType.setText(R.string.id_card_of_hong_kong_macao_and_taiwan);
            mTvUploadType.setText(R.string.upload_the_original_id_card_of_hong_kong_macao_and_taiwan);
            mIvPhoto3.setVisibility(View.VISIBLE);
            mIvPhoto1.setImageResource(R.mipmap.certificates_2_1);
            mIvPhoto2.setImageResource(R.mipmap.certificates_2_2);

        } else if (mType == 2) {
            mTvDocumentType.setText(R.string.passport);
            mTvUploadType.setText(R.string.upload_the_original_passport);
            mIvPhoto1.setImageResource(R.mipmap.certificates_3_1);
            mIvPhoto2.setImageResource(R.mipmap.certificates_3_2);

        } else if (mType == 3) {
            mTvDocumentType.setText(R.string.certificate_of_officers);
            mTvUploadType.setText(R.string.upload_the_original_officer_certificate);
            mIvPhoto1.setImageResource(R.mipmap.certificates_4_1);
            mIvPhoto2.setImageResource(R.mipmap.certificates_4_2);

        }


        // Verified member: the card type is stored as mType + 1, the text inputs and photo views
        // are disabled, and stored images are shown instead, so the photo picker cannot be opened.
        if (mMemberInfo != null && mMemberInfo.isIdentity()) {
            mMemberInfo.setCardType(mType + 1 + "");//设置cardType
            mEtName.setEnabled(false);
            mEtCardNum.setEnabled(false);
            mIvPhoto1.setEnabled(false);
            mIvPhoto2.setEnabled(false);
            mIvPhoto3.setEnabled(false);

            mEtName.setText(mMemberInfo.getName());
            mEtCardNum.setText(mMemberInfo.getCardNum());

            List<CoverFile> fileList = mMemberInfo.getFileList();//加载fileList

            // Without stored files there is nothing more to load, and the method ends here.
            if (fileList == null) {
                return;
            }

            // File types map to slots: 29 is the front (photo1), 28 the back (photo2) and 27 the
            // third (photo3). The same codes are assigned in onlineSigningGrContract, and unknown
            // types are skipped.
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getFileType().equals("29")) {
                    GlideUtils.displayWithHeader(NetConfig.CARD_IMG_HOST + fileList.get(i).getFileId(), mIvPhoto1, this);
                } else if (fileList.get(i).getFileType().equals("28")) {
                    GlideUtils.displayWithHeader(NetConfig.CARD_IMG_HOST + fileList.get(i).getFileId(), mIvPhoto2, this);
                } else if (fileList.get(i).getFileType().equals("27")) {
                    GlideUtils.displayWithHeader(NetConfig.CARD_IMG_HOST + fileList.get(i).getFileId(), mIvPhoto3, this);
                }
            }
        }
    }

    /**
     * A photo tap records its slot in mClickPos before opening the pop-up, because the later
     * callbacks depend on it. The previous button just finishes, returning to the prior step.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_pre:
                finish();
                break;
            case R.id.iv_photo1:
                mClickPos = 0;
                showPopWindow();
                break;
            case R.id.iv_photo2:
                mClickPos = 1;
                showPopWindow();
                break;
            case R.id.iv_photo3:
                mClickPos = 2;
                showPopWindow();
                break;
            default:
                break;
        }
    }

    /**
     * The choice pop-up only opens for members who are not yet verified; verified members keep
     * their stored photos.
     */
    private void showPopWindow() {
        if (mMemberInfo == null || !mMemberInfo.isIdentity()) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.take_phoneto));
            list.add(getString(R.string.select_fron_phone));
            PopManager.getInstance().showBottomPopWindow(this, list, this);
        }
    }

    /**
     * position is the pop-up index (0 camera, 1 album) and is passed on to PicJumpUtils.jump. The
     * file name img_<view id>.jpg ties a camera shot to its slot, so onActivityResult can read the
     * same cached file back.
     */
    @Override
    public void onItemClick(int position) {
        ImageView clickView = getClickView();
        if (clickView == null) {
            LogUtil.e("logInfo", "clickView is null");
            return;
        }
        jumpPosition = position;
        String photoName = "img_" + clickView.getId() + ".jpg";
        PicJumpUtils.jump(this, position, photoName, getSupportFragmentManager());
    }

    /**
     * Request 1000 re-runs the album path (position 1) with no file name. Request 1001 re-runs the
     * camera path (position 0) with the tapped slot's file name.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                permissionResult(grantResults, 1, null);
                break;
            case 1001:
                ImageView clickView = getClickView();
                if (clickView == null) {
                    LogUtil.e("logInfo", "clickView is null");
                    return;
                }
                String photoName = "img_" + clickView.getId() + ".jpg";
                permissionResult(grantResults, 0, photoName);
                break;
        }

    }

    /**
     * When granted, continues with the pending jump. When denied and the system no longer shows a
     * rationale for the storage permission, toSet(this) is called; otherwise nothing happens.
     */
    private void permissionResult(int[] grantResults, int position, String photoName) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PicJumpUtils.jump(this, position, photoName, getSupportFragmentManager());
        } else {
            if (!shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0])) {
                toSet(this);
            }
        }
    }

    /**
     * Any non-OK result is ignored. An album result stores the returned Uri; a camera result reads
     * the cached img_<id>.jpg, stores its Uri and shows the bitmap. TOSET_CODE marks a return from
     * the settings screen, and the saved jumpPosition action is retried only if the permission is
     * now held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            LogUtil.i("logInfo", "resultCode != RESULT_OK or data == null");
            return;
        }
        ImageView clickView = getClickView();
        if (clickView == null) {
            LogUtil.e("logInfo", "clickView is null");
            return;
        }
        if (requestCode == PicJumpUtils.ALBUM && data != null) {
            Uri uri = data.getData();
            mPhotosUri[mClickPos] = uri;
            GlideUtils.displayImage(uri + "", clickView, this);
        } else if (requestCode == PicJumpUtils.CAMERA) {
            File file = new File(getExternalCacheDir(), "img_" + clickView.getId() + ".jpg");
            Bitmap bitmap = PicJumpUtils.getCachBitmapFile(this, "img_" + clickView.getId() + ".jpg");
            // If the cached bitmap cannot be read, the slot keeps its previous Uri.
            if (bitmap == null) {
                LogUtil.e("logInfo", "bitmap is null");
                return;
            }
            Uri cachBitmapUri = PicJumpUtils.getCachBitmapUri(this, "img_" + clickView.getId() + ".jpg");
            mPhotosUri[mClickPos] = cachBitmapUri;
            GlideUtils.display(bitmap, clickView, this);
        } else if (requestCode == Code.TOSET_CODE) {
            if (jumpPosition == 0) {
                if (PermissionUtil.hasPermission(this, PermissionUtil.CAMERA)) {
                    PicJumpUtils.toTakePhoto(this, "img_" + clickView.getId() + ".jpg");
                }
            } else if (jumpPosition == 1) {
                if (PermissionUtil.hasPermission(this, PermissionUtil.STORAGE)) {
                    PicJumpUtils.toGetPic(this);
                }
            }
        }
    }

    /**
     * Maps mClickPos to its ImageView; -1 or any other value gives null.
     */
    private ImageView getClickView() {
        switch (mClickPos) {
            case 0:
                return mIvPhoto1;
            case 1:
                return mIvPhoto2;
            case 2:
                return mIvPhoto3;
        }
        return null;
    }

    /**
     * Requires mMemberInfo. Type 0: verified members see a confirmation dialog that submits, and
     * others go through OCR. Type 1: the typed name and number are copied to the member before
     * submitting. Types 2 and 3 do nothing here.
     */
    private void onNextBtn() {
        if (mMemberInfo == null) {
            LogUtil.i("logInfo", "mMemberInfo is null");
            return;
        }
        if (mType == 0) {
            if (mMemberInfo == null || mMemberInfo.isIdentity()) {
                showUserInfo();
            } else {
                identityOCR();
            }

        } else if (mType == 1) {
            String name = mEtName.getText().toString().trim();
            String cardNum = mEtCardNum.getText().toString().trim();
            mMemberInfo.setName(name);
            mMemberInfo.setCardNum(cardNum);
            onlineSigningGrContract();
        }
    }

    /**
     * The dialog is not cancellable, and only its confirm callback submits the contract.
     */
    private void showUserInfo() {
        Dialog dialog = new SignInformationDialog(this, mMemberInfo, mMemberInfo.isIdentity(), new SignInformationDialog.OnItemClick() {
            @Override
            public void onConfirmClick() {
                onlineSigningGrContract();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 上传身份证到后台
     * 得到用户信息
     */
    private void identityOCR() {
        // Both the front and back photos are required; without either one, the tap does nothing.
        if (mPhotosUri[0] == null || mPhotosUri[1] == null) {
            return;
        }
        Bitmap frontBitmap = PicJumpUtils.getBitmapForUri(this, mPhotosUri[0]);
        Bitmap backBitmap = PicJumpUtils.getBitmapForUri(this, mPhotosUri[1]);

        // Both images are sent as Base64 strings in the request body.
        String identityImage = BitmapUtils.BitmapToBase64(frontBitmap);
        String identityBackImage = BitmapUtils.BitmapToBase64(backBitmap);

        Map<String, Object> map = new HashMap<>();
        map.put("identityImage", identityImage);
        map.put("identityBackImage", identityBackImage);
        MyObserver observer = new MyObserver<Identity>(this) {
            @Override
            public void onSuccess(Identity identity) {
                onIdentityOCR(identity);
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                LogUtil.e("test", throwable.getMessage());
                Toast.makeText(SignUpOnlineStep4Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs through the RxHelper transformer given this activity, and on success
        // the result is handed to onIdentityOCR.
        RetrofitCilent.getApiService().identityOCR(map).compose(RxHelper.observableIO2Main(this)).subscribe(observer);
    }

    /**
     * Copies the OCR name, number, card type, validity dates and address into mMemberInfo, then
     * shows a non-cancellable confirmation dialog. No request is started from here.
     */
    private void onIdentityOCR(Identity identity) {
        mIdentity = identity;
        //保存姓名和身份证号
        mMemberInfo.setName(identity.getRealName());
        mMemberInfo.setCardNum(identity.getIdcardNum());
        mMemberInfo.setCardType(mType + 1 + "");//设置cardType
        //保存生效日期
        String validata = identity.getValidata();
        // The validity string is split on "-" and dots become dashes, e.g. "2015.01.01-2035.01.01"
        // gives begin "2015-01-01" and end "2035-01-01". Only the first two parts are used;
        // without an end date after a "-" no dates are set.
        if (validata != null && validata.split("-").length > 1) {
            String[] split = validata.split("-");
            String beginDate = split[0];
            String endDate = split[1];
            beginDate = beginDate.replace(".", "-");
            endDate = endDate.replace(".", "-");
            mMemberInfo.setValidDateBegin(beginDate);
            mMemberInfo.setValidDateEnd(endDate);
        }
        //保存住址
        mMemberInfo.setAddress(identity.getAddress());

        Dialog dialog = new InformationConfirmationDialog(this, identity, mMemberInfo.isIdentity());
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Uploads run one after another: index 0 uploads the front photo and on success calls itself
     * with 1 for the back photo, which then submits the contract. A failure stops the chain with a
     * toast.
     */
    @Override
    public void onFaceVerigyFinish(int photoIndex) {
        //已经识别完成
        //提交协议需要获取OssFile信息
        String realPathFromUri = Uri2PathUtil.getRealPathFromUri(this, mPhotosUri[photoIndex]);
        RequestUtils.uploadImage(this, realPathFromUri, new MyObserver<List<OssFile>>(this) {
            @Override
            public void onSuccess(List<OssFile> ossFiles) {
                // Photo 0 starts a fresh list, so running the chain again does not keep earlier
                // entries.
                if (photoIndex == 0) {
                    mOssFiles.clear();
                    mOssFiles.addAll(ossFiles);
                    onFaceVerigyFinish(1);
                } else if (photoIndex == 1) {
                    mOssFiles.addAll(ossFiles);
                    onlineSigningGrContract();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                LogUtil.e("test", throwable.getMessage());
                Toast.makeText(SignUpOnlineStep4Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 在线协议
     */
    private void onlineSigningGrContract() {
        // File types are set by list position: 29 for the front and 28 for the back, plus 27 for
        // the third file when the type is 1. These match the codes read back in initData.
        for (int i = 0; i < mOssFiles.size(); i++) {
            if (mType == 0 || mType == 2 || mType == 3) {
                mOssFiles.get(0).setFileType("29");
                mOssFiles.get(1).setFileType("28");
            } else if (mType == 1) {
                mOssFiles.get(0).setFileType("29");
                mOssFiles.get(1).setFileType("28");
                mOssFiles.get(2).setFileType("27");
            }
        }
        LogUtil.i("SignUpOnlineStep4Activity", "姓名:" + (mIdentity != null ? mIdentity.getRealName() : null));
        // In the request body, cardType is mType + 1 (type 0 sends 1), and the member, uploaded
        // files and cohabitants are sent as objects.
        Map<String, Object> map = new HashMap<>();
        map.put("cardType", mType + 1);
        map.put("projectId", mProjectId);
        map.put("customerType", 1);
        map.put("submitType", 1);
        map.put("roomId", mRoomId);
        map.put("originBeginDate", mStartDate);
        map.put("originEndDate", mEndDate);
        map.put("source", "2");
        map.put("identity", true);
        map.put("isCertification", true);//默认认证成功
        map.put("fileDTOList", mOssFiles);
        map.put("memberInfo", mMemberInfo);
        map.put("houseMateDTOList", contacts);
        // Success opens the reservation-success screen; failure shows the server's message as a
        // toast.
        MyObserver myObserver = new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("onSuccess", s);
                Intent intent = new Intent(SignUpOnlineStep4Activity.this, ReservationSuccessfulActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                LogUtil.e("test", throwable.getMessage());
                Toast.makeText(SignUpOnlineStep4Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        //预约线上提报
        if (isscheduled_trans) {
            // reserveId is only sent for reservation submissions, which go to a separate endpoint.
            map.put("reserveId", reserveId);
            RetrofitCilent.getApiService().saveH5ReserveGrContract(map).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
        } else {
            //非预约线上提报
            RetrofitCilent.getApiService().onlineSigningGrContract(map).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
        }
    }


    @Override
    public void setCancelIitemClick() {

    }

    @Override
    public Activity setActivity() {
        return this;
    }

    /**
     * Layout resource for this screen. It must contain every id that the view binding looks up, or
     * binding fails.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_sign_up_online_step4;
    }


}
