/*
 * Drives a four-step room selection in which the user picks a project, then apartment layouts,
 * then buildings, then a room, with each step shown as a tab in a RadioGroup and backed by its own
 * fragment in one shared container. Each fragment reports its selection through onSelectedChange,
 * which stores the chosen ids and enables the Next button and the following tab. Next and Pre
 * switch tabs by clicking the radio buttons, so onCheckedChanged is the single path that swaps
 * fragments and starts each step's query with the ids stored earlier. The project list loads only
 * after a city lookup succeeds. A search box sends a keyword to the current tab's fragment, and an
 * RxBus subscription can re-query the city or jump straight to the layout tab.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.SelectedCallBack;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.ApartmentSelcetBusBean;
import com.renralia.zsgy.bean.Building;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.bean.Project;
import com.renralia.zsgy.bean.RoomTree;
import com.renralia.zsgy.bean.RoomType;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.fragments.ApartmentLayoutFragment;
import com.renralia.zsgy.fragments.ConentFragment;
import com.renralia.zsgy.fragments.ProjectFragment;
import com.renralia.zsgy.fragments.RoomFragment;
import com.renralia.zsgy.fragments.StoriedBuildingFragment;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.KeyBoardUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for focus, tab checks, list selection, text edits and editor
 * actions, so each handler branches on a view id or on the checked tab id; type decides the step
 * texts, the title and which activity the last Next opens.
 */
public class BookOnlineActivity extends BaseTitleActivity implements View.OnFocusChangeListener, RadioGroup.OnCheckedChangeListener, SelectedCallBack, TextWatcher, TextView.OnEditorActionListener {

    /**
     * 描述：预定在线
     */
    public static final int TYPE_BOOK_ONLINE = 0;

    /**
     * 描述：在线签约
     */
    public static final int TYPE_SIGN_UP_ONLINE = 1;

    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.rg_left_tab)
    RadioGroup mRgLeftTab;
    @BindView(R.id.rb_project)
    RadioButton mRbProject;
    @BindView(R.id.rb_apartment_layout)
    RadioButton mRbApartmentLayout;
    @BindView(R.id.rb_storied_building)
    RadioButton mRbStoriedBuilding;
    @BindView(R.id.rb_room)
    RadioButton mRbRoom;

    @BindView(R.id.search_show)
    LinearLayout mLlSearchShow;
    @BindView(R.id.search)
    EditText mEtSearch;
    @BindView(R.id.search_hint)
    TextView mEtSearchHint;
    @BindView(R.id.et_clear)
    ImageView mIvClear;

    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.all_selected)
    TextView mTvAllSelected;

    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_text_step_1)
    TextView mTvStep1;
    @BindView(R.id.tv_text_step_3)
    TextView mTvStep3;

    /**
     * 描述：firstFragment 项目
     */
    private ProjectFragment mProjectFragment;

    /**
     * 描述：secondFragment 户型
     */
    private ApartmentLayoutFragment mAparttmentLayoutFragment;

    /**
     * 描述：thirdFragment 楼栋
     */
    private StoriedBuildingFragment mStoriedBuildingFragment;

    /**
     * 描述：forthFragment 房间
     */
    private RoomFragment mRoomFragment;

    /**
     * 描述：fragmentManager
     */
    private FragmentManager fragmentManager;

    /**
     * 描述：当前的fragment
     */
    private ConentFragment mCurrFragment;

    private static final String BUNDLE_FRAGMENTS_KEY =
            "android:support:fragments";

    /**
     * 描述：类型，默认是预定在线
     */
    private int type = TYPE_BOOK_ONLINE;

    /**
     * First city returned by the city query. It stays null until a non-empty result arrives, and
     * the project search and clear actions do nothing while it is null.
     */
    private CityModel mCityModel;

    /**
     * City name sent to the city query. It starts as Constants.LOCAL_CITY and is replaced by the
     * "city" extra returned from the city picker.
     */
    private String mCityName;

    /**
     * 描述：选择城市界面请求码
     */
    private static final int REQUEST_CODE_LOCATION = 0x0011;
    /**
     * Names of the selected buildings, set when the building tab reports a selection and passed to
     * the room query.
     */
    private String[] mSelectedStoriedBuildings;
    /**
     * Room type ids from the layout tab's selection, one slot per item. A slot stays null when its
     * item is not a RoomType.
     */
    private String[] mSelectedRoomTypeId;
    /**
     * Id of the first selected project. Every later step's query uses it.
     */
    private String mSelectedProjectId;
    /**
     * Room type ids collected from the comma-separated lists of all selected buildings. Duplicates
     * are kept.
     */
    private String[] mHouseTypeIds;
    /**
     * Id of the first selected room. The last Next sends it as the "roomId" extra.
     */
    private String mSelectedRoomId;

    /**
     * 描述：项目ID
     */
    private String mProjectId;
    /**
     * Replaced by the "roomId" intent extra, which can be null. While it is empty, a
     * project-selected bus event does not auto-advance the tabs.
     */
    private String mRoomTypeId = "";
    /**
     * 2 for sign-up and 1 otherwise, set in setLayout and passed to every project list query.
     */
    private int ProjectType = 1;

    /**
     * Subscription to RxBus string events. It is replaced on each onResume and disposed in
     * onDestroy.
     */
    private Disposable mRxDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initEvents, because the listeners are attached to the bound
        // views.
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again on every resume; RxEventThings disposes the previous subscription
        // first, so only one listener is active.
        RxEventThings();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Routes every click to this activity's onClick, which dispatches by view id.
     */
    private void initEvents() {
        mLlSearchShow.setOnClickListener(this);
        mEtSearch.setOnFocusChangeListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.addTextChangedListener(this);
        mRgLeftTab.setOnCheckedChangeListener(this);
        mTvAllSelected.setOnClickListener(this);
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        mLlLocation.setOnClickListener(this);
    }

    /**
     * Creates all four fragments but adds only the project fragment now. The others are added
     * lazily the first time their tab is checked, in onTabChanged.
     */
    private void initData() {
        Intent intent = getIntent();
        // May be null. When present, it is passed to the project list query.
        mProjectId = intent.getStringExtra("projectId");

        mRoomTypeId = intent.getStringExtra("roomId");
        LogUtil.i("test", ScreenUtils.dp2px(this, 100) + "");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mProjectFragment = new ProjectFragment();
        mAparttmentLayoutFragment = new ApartmentLayoutFragment();
        mStoriedBuildingFragment = new StoriedBuildingFragment();
        mRoomFragment = new RoomFragment();
        // mCurrFragment has to name the visible fragment, because onCheckedChanged hides it before
        // showing the next one.
        transaction.add(R.id.book_online_conent, mProjectFragment).commit();
        mCurrFragment = mProjectFragment;

        // TYPE_BOOK_ONLINE picks the booking strings; any other type value picks the sign-up
        // strings.
        int tvStep3Id = type == TYPE_BOOK_ONLINE ? R.string.booking_information : R.string.authentication;
        mTvStep3.setText(tvStep3Id);

        int tvStep1Id = type == TYPE_BOOK_ONLINE ? R.string.reservation_and_room_selection : R.string.online_room_selection;
        mTvStep1.setText(tvStep1Id);

        int tvChangeTitleId = type == TYPE_BOOK_ONLINE ? R.string.book_online : R.string.sign_up_online;
        changeTitle(getString(tvChangeTitleId));

        setBoldText(mRbProject, true);

        mCityName = Constants.LOCAL_CITY;
        mTvCity.setText(Constants.LOCAL_CITY);
        // The city query's success handler is what loads the first project list.
        queryCity();
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        // Reads type from the intent here as well. A value of TYPE_SIGN_UP_ONLINE gives
        // ProjectType 2, and any other value, unknown ones included, gives 1.
        type = getIntent().getIntExtra("type", TYPE_BOOK_ONLINE);
        if (type == TYPE_SIGN_UP_ONLINE) {
            ProjectType = 2;
        } else {
            ProjectType = 1;
        }
        return R.layout.activity_book_online;
    }

    @Override
    public String setTitle() {
        // Same rule as in initData: only TYPE_BOOK_ONLINE gets the booking title.
        int resId = type == TYPE_BOOK_ONLINE ? R.string.book_online : R.string.sign_up_online;
        return getResources().getString(resId);
    }

    /**
     * Looks up the city by name. RxHelper delivers the result on the main thread; success goes to
     * onCity, and failure logs the message and shows the error text in a toast.
     */
    private void queryCity() {
        LogUtil.i("token", NetConfig.TOKEN);
        Map<String, String> params = new HashMap<>();
        params.put("cityName", mCityName);
        RetrofitCilent.getApiService().getCityByCityName(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<CityModel>>(this) {
                    @Override
                    public void onSuccess(List<CityModel> data) {
                        onCity(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e("test", String.valueOf(e.getMessage()));
                        Toast.makeText(BookOnlineActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses only the first city. A null or empty result leaves mCityModel as it was, and no project
     * list loads.
     */
    private void onCity(List<CityModel> data) {
        if (data == null || data.size() == 0) {
            LogUtil.w("test", "cityModel is null");
            return;
        }
        mCityModel = data.get(0);
        // Starts at page 1 with no keyword, filtered by mProjectId and ProjectType.
        mProjectFragment.getProjectList(mCityModel.getId(), mProjectId, null, 1, ProjectType);
    }

    /**
     * Every click first clears the search focus and hides the clear icon. Clearing the focus fires
     * onFocusChange, which hides the all-selected label before the branch below runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        mEtSearch.clearFocus();
        mIvClear.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.search_show:
                KeyBoardUtils.showInput(this, mEtSearch);
                break;
            case R.id.et_clear:
                onEtClear();
                break;
            case R.id.btn_pre:
                onPreClick();
                break;
            case R.id.btn_next:
                onNextClick();
                break;
            case R.id.all_selected:
                // allSelected on the current fragment returns the new state: true gives _197054,
                // false gives _999999.
                int allSelectedColorId = mCurrFragment.allSelected() ? R.color._197054 : R.color._999999;
                mTvAllSelected.setTextColor(getResources().getColor(allSelectedColorId));
                break;
            case R.id.ll_location:
                Intent intent = new Intent(this, SelectCityActivity.class);
                // The picker's answer is handled in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_LOCATION);
                break;
        }
    }

    /**
     * 点击清空按钮事件
     */
    private void onEtClear() {
        // Empties the search text, then reloads the current tab from page 1 with a null keyword.
        // The project tab is skipped until a city is known.
        mEtSearch.setText(null);
        switch (mRgLeftTab.getCheckedRadioButtonId()) {
            case R.id.rb_project:
                if (mCityModel == null) break;
                mProjectFragment.getProjectList(mCityModel.getId(), mProjectId, null, 1, ProjectType);
                break;
            case R.id.rb_apartment_layout:
                mAparttmentLayoutFragment.getRoomTypeList(true, this, mSelectedProjectId, mRoomTypeId, null, 1);
                break;
            case R.id.rb_storied_building:
                mStoriedBuildingFragment.queryH5BuildingList(true, this, mSelectedProjectId, mSelectedRoomTypeId, null, 1);
                break;
            case R.id.rb_room:
                mRoomFragment.queryH5FloorRoomTreeList(true, this, mSelectedProjectId, mSelectedStoriedBuildings, null, 1, mSelectedRoomTypeId);
                break;
        }
    }

    /**
     * Reapplies the previous step's stored selection to the button states before clicking its tab.
     * There is no project case, because Pre is hidden on that tab.
     */
    private void onPreClick() {
        switch (mRgLeftTab.getCheckedRadioButtonId()) {
            case R.id.rb_storied_building:
                // For example, on the building tab this restores Next and the building tab's
                // enabled state from the layout fragment's selection, then clicking the layout
                // radio button swaps the fragments in onCheckedChanged.
                onSelectedChange(mAparttmentLayoutFragment.getSelectedIndex(), mAparttmentLayoutFragment.isAllSelected());
                mRbApartmentLayout.performClick();
                break;
            case R.id.rb_room:
                onSelectedChange(mStoriedBuildingFragment.getSelectedIndex(), mStoriedBuildingFragment.isAllSelected());
                mRbStoriedBuilding.performClick();
                break;
            case R.id.rb_apartment_layout:
                onSelectedChange(mProjectFragment.getSelectedIndex(), mProjectFragment.isAllSelected());
                mRbProject.performClick();
                break;
        }
    }

    /**
     * Clicking the next radio button fires onCheckedChanged, which swaps the fragment and starts
     * its query. The onSelectedChange call that follows sets the buttons from that fragment's last
     * selection, so a fragment visited before keeps Next enabled.
     */
    private void onNextClick() {
        switch (mRgLeftTab.getCheckedRadioButtonId()) {
            case R.id.rb_project:
                mRbApartmentLayout.performClick();
                mAparttmentLayoutFragment.getRoomTypeList(true, this, mSelectedProjectId, mRoomTypeId, null, 1);
                onSelectedChange(mAparttmentLayoutFragment.getSelectedIndex(), mAparttmentLayoutFragment.isAllSelected());
                break;
            case R.id.rb_apartment_layout:
                mRbStoriedBuilding.performClick();
                onSelectedChange(mStoriedBuildingFragment.getSelectedIndex(), mStoriedBuildingFragment.isAllSelected());
                break;
            case R.id.rb_storied_building:
                mRbRoom.performClick();
                onSelectedChange(mRoomFragment.getSelectedIndex(), mRoomFragment.isAllSelected());
                break;
            case R.id.rb_room:
                // On the last step, TYPE_BOOK_ONLINE opens the lease information screen and any
                // other type opens sign-up step 2. Both get the selected project and room ids.
                Class<?> clazz = type == TYPE_BOOK_ONLINE ? LeaseInformationActivity.class : SignUpOnlineStep2Activity.class;
                Intent intent = new Intent(this, clazz);
                intent.putExtra("projectId", mSelectedProjectId);
                intent.putExtra("roomId", mSelectedRoomId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.search:
                // Losing focus hides the all-selected label. onSelectedChange shows it again only
                // on the layout and building tabs.
                if (!hasFocus) {
                    mTvAllSelected.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Hides the current fragment in a new transaction, and onTabChanged shows or adds the target
     * fragment and commits that same transaction. Each branch then sets Pre's visibility and the
     * search hints, and every tab except project also starts its query with the ids stored so far.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(mCurrFragment);
        switch (checkedId) {
            case R.id.rb_project:
                onTabChanged(transaction, mProjectFragment, mRbProject);
                mBtnPre.setVisibility(View.GONE);
                mEtSearch.setHint(R.string.hint_project);
                mEtSearchHint.setText(R.string.hint_project);
                break;
            case R.id.rb_apartment_layout:
                onTabChanged(transaction, mAparttmentLayoutFragment, mRbApartmentLayout);
                mAparttmentLayoutFragment.getRoomTypeList(true, this, mSelectedProjectId, mRoomTypeId, null, 1);
                mBtnPre.setVisibility(View.VISIBLE);
                mEtSearch.setHint(R.string.hint_house_type);
                mEtSearchHint.setText(R.string.hint_apartment_layout);
                break;
            case R.id.rb_storied_building:
                onTabChanged(transaction, mStoriedBuildingFragment, mRbStoriedBuilding);
                if (mStoriedBuildingFragment != null) {
                    mStoriedBuildingFragment.queryH5BuildingList(true, this, mSelectedProjectId, mSelectedRoomTypeId, null, 1);
                    mBtnPre.setVisibility(View.VISIBLE);
                    mEtSearch.setHint(R.string.hint_storied_building);
                    mEtSearchHint.setText(R.string.hint_storied_building);
                }
                break;
            case R.id.rb_room:
                onTabChanged(transaction, mRoomFragment, mRbRoom);
                mRoomFragment.queryH5FloorRoomTreeList(true, this, mSelectedProjectId, mSelectedStoriedBuildings, null, 1, mHouseTypeIds);
                mBtnPre.setVisibility(View.VISIBLE);
                mEtSearch.setHint(R.string.hint_room);
                mEtSearchHint.setText(R.string.hint_room);
                break;
        }
    }


    /**
     * A fragment that is already added is shown, and its stored selection is applied again. A new
     * fragment is added with commitAllowingStateLoss and Next stays disabled until it reports a
     * selection. The four tabs are then reset to size 14 without bold, and the chosen one is set
     * to size 16 in bold.
     */
    private void onTabChanged(FragmentTransaction transaction, ConentFragment fragment, RadioButton button) {
        if (fragment.isAdded()) {
            transaction.show(fragment).commit();
            onSelectedChange(fragment.getSelectedIndex(), fragment.isAllSelected());
        } else {
            transaction.add(R.id.book_online_conent, fragment).commitAllowingStateLoss();
            mBtnNext.setEnabled(false);
        }
        // Clearing non-empty text fires onTextChanged with count 0, which hides the clear icon.
        mEtSearch.setText(null);
        mCurrFragment = fragment;
        mRbProject.setTextSize(14);
        setBoldText(mRbProject, false);
        mRbApartmentLayout.setTextSize(14);
        setBoldText(mRbApartmentLayout, false);
        mRbStoriedBuilding.setTextSize(14);
        setBoldText(mRbStoriedBuilding, false);
        mRbRoom.setTextSize(14);
        setBoldText(mRbRoom, false);
        button.setTextSize(16);
        setBoldText(button, true);
    }

    /**
     * 设置控件是否加粗
     */
    private void setBoldText(TextView tv, boolean isBold) {
        // Bold is drawn by the paint's fake-bold flag, not by a bold typeface.
        TextPaint paint = tv.getPaint();
        //加粗字体
        paint.setFakeBoldText(isBold);

    }

    /**
     * 描述：列表点击回调
     *
     * @param data
     * @param isAllSete
     */
    @Override
    public void onSelectedChange(List data, boolean isAllSete) {
        // data is the current tab's selection. A non-empty list enables Next and the next tab; an
        // empty one disables Next and every later tab. The ids for the current step are then
        // stored, and an empty list returns early, keeping the previously stored ids.
        boolean canSelected = false;
        int currId = mRgLeftTab.getCheckedRadioButtonId();
        if (data != null && data.size() > 0) {
            canSelected = true;
        }

        int allSelectedColorId = isAllSete ? R.color._197054 : R.color._999999;
        mTvAllSelected.setTextColor(getResources().getColor(allSelectedColorId));

        mBtnNext.setEnabled(canSelected);
        switch (currId) {
            case R.id.rb_project:
                mTvAllSelected.setVisibility(View.GONE);
                mRbApartmentLayout.setEnabled(canSelected);
                if (!canSelected) {
                    mRbStoriedBuilding.setEnabled(false);
                    mRbRoom.setEnabled(false);
                }
                // Only the first item counts, so the project step keeps a single project id.
                if (data == null || data.size() == 0) return;
                Object object = data.get(0);
                if (object instanceof Project) {
                    Project project = (Project) object;
                    mSelectedProjectId = project.getId();
                }
                break;
            case R.id.rb_apartment_layout:
                if (mEtSearch.hasFocus()) {
                    mTvAllSelected.setVisibility(View.GONE);
                } else {
                    mTvAllSelected.setVisibility(View.VISIBLE);
                }
                mRbStoriedBuilding.setEnabled(canSelected);
                if (!canSelected) {
                    mRbRoom.setEnabled(false);
                }
                if (data == null || data.size() == 0) return;

                // The array matches data's size, so a non-RoomType item leaves a null slot at its
                // index.
                mSelectedRoomTypeId = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    Object odj = data.get(i);
                    if (odj instanceof RoomType) {
                        RoomType roomType = (RoomType) odj;
                        mSelectedRoomTypeId[i] = roomType.getRoomTypeId();
                    }
                }
                break;
            case R.id.rb_storied_building:
                if (mEtSearch.hasFocus()) {
                    mTvAllSelected.setVisibility(View.GONE);
                } else {
                    mTvAllSelected.setVisibility(View.VISIBLE);
                }
                mRbRoom.setEnabled(canSelected);
                if (data == null || data.size() == 0) return;

                // For example, two Buildings whose room type ids read "3,5" and "5" give two
                // building names and mHouseTypeIds ["3", "5", "5"].
                mSelectedStoriedBuildings = new String[data.size()];
                List<String> houseTypeIdList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Object odj = data.get(i);
                    if (odj instanceof Building) {
                        Building building = (Building) odj;
                        mSelectedStoriedBuildings[i] = building.getName();
                        // split always returns at least one element, so each building adds at
                        // least one entry, possibly an empty string.
                        String[] houseTypeId = building.getRoomTypeId().toString().split(",");
                        if (houseTypeId != null && houseTypeId.length > 0) {
                            houseTypeIdList.addAll(Arrays.asList(houseTypeId));
                        }
                    }
                }
                mHouseTypeIds = new String[houseTypeIdList.size()];
                houseTypeIdList.toArray(mHouseTypeIds);
                break;
            case R.id.rb_room:
                mTvAllSelected.setVisibility(View.GONE);
                if (data == null || data.size() == 0) return;
                // Only the first RoomTree is kept, so the last step sends a single room id.
                Object object1 = data.get(0);
                if (object1 instanceof RoomTree) {
                    RoomTree roomTree = (RoomTree) object1;
                    mSelectedRoomId = roomTree.getId();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters this edit inserted, so the icon shows after typing or
        // pasting and hides after an edit that only deletes.
        if (count > 0) {
            mIvClear.setVisibility(View.VISIBLE);
        } else {
            mIvClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Logs the new text only. Searching happens on the IME search action, not while typing.
        LogUtils.e("afterTextChanged：" + s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored and so is a missing intent, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) {
            LogUtil.w("test", "data is null");
            return;
        }
        // Returns to the project tab; performClick on an already checked radio button does not
        // fire onCheckedChanged. The later tabs are locked until a new project selection enables
        // them.
        mRbProject.performClick();
        mRbStoriedBuilding.setEnabled(false);
        mRbApartmentLayout.setEnabled(false);
        mRbRoom.setEnabled(false);

        // No query runs here; queryCity runs from the RxBus handler when the SELECTCITY string
        // arrives.
        mCityName = data.getStringExtra("city");
        String[] mCities = getResources().getStringArray(R.array.city_name);
        if (mCities == null) return;
        boolean isFind = false;
        for (String city : mCities
                ) {
            if (TextUtils.isEmpty(city)) continue;
            if (city.equals(mCityName)) {
                mTvCity.setText(mCityName);
                isFind = true;
                break;
            }
        }
        // A name that is not in R.array.city_name shows "深圳", while mCityName keeps the returned
        // name.
        if (!isFind)
            mTvCity.setText("深圳");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed. Returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.hideByView(this, mEtSearch);
            String key = mEtSearch.getText().toString();
            if (TextUtils.isEmpty(key)) {
                mIvClear.setVisibility(View.GONE);
            } else {
                mIvClear.setVisibility(View.VISIBLE);
            }
            onSearch(key);
            return true;
        }
        return false;
    }


    /**
     * Sends the keyword to the current tab's fragment from page 1. The building and room searches
     * pass null where the tab switch passes the selected room types or buildings, so they search
     * the whole selected project. The room search is still filtered by mHouseTypeIds.
     */
    private void onSearch(String key) {
        int currId = mRgLeftTab.getCheckedRadioButtonId();
        switch (currId) {
            case R.id.rb_project:
                if (mCityModel == null) break;
                mProjectFragment.getProjectList(mCityModel.getId(), mProjectId, key, 1, ProjectType);
                break;
            case R.id.rb_apartment_layout:
                mAparttmentLayoutFragment.getRoomTypeList(true, this, mSelectedProjectId, mRoomTypeId, key, 1);
                break;
            case R.id.rb_storied_building:
                mStoriedBuildingFragment.queryH5BuildingList(true, this, mSelectedProjectId, null, key, 1);
                break;
            case R.id.rb_room:
                mRoomFragment.queryH5FloorRoomTreeList(true, this, mSelectedProjectId, null, key, 1, mHouseTypeIds);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the bus subscription so the callbacks no longer reach this destroyed activity.
        if (mRxDisposable != null) {
            mRxDisposable.dispose();
            mRxDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Handles string events on the main thread. SELECTCITY re-queries the city; SELECTPROJECT,
     * only while mRoomTypeId is non-empty, jumps to the layout tab and posts an
     * ApartmentSelcetBusBean carrying that id; other strings are ignored.
     */
    private void RxEventThings() {
        if (mRxDisposable != null) {
            mRxDisposable.dispose();
            mRxDisposable = null;
        }
        Observable<String> mObservablePost = RxBus.getInstance().toObservable(String.class);
        mObservablePost
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets the next onResume and onDestroy end this
                        // subscription.
                        mRxDisposable = d;
                    }

                    @Override
                    public void onNext(String str) {
                        if (TextUtils.equals(SelectCityActivity.SELECTCITY, str)) {
                            queryCity();
                            return;
                        }
                        if (TextUtils.isEmpty(mRoomTypeId))
                            return;
                        if (TextUtils.equals(ProjectFragment.SELECTPROJECT, str)) {
                            //选中了项目
                            mRbApartmentLayout.performClick();
                            RxBus.getInstance().send(new ApartmentSelcetBusBean(mRoomTypeId));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only fatal errors are rethrown. Any other error ends the stream quietly,
                        // and no more events arrive until the next onResume subscribes again.
                        Exceptions.throwIfFatal(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    protected boolean clearFragmentsTag() {
        return true;
    }
}
