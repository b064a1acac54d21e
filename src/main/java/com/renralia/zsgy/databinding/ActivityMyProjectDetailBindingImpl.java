/*
 * Concrete binding for activity_my_project_detail. A static table gives each child view id a slot
 * in an array of 54 entries. mapBindings fills that array by walking the inflated tree, and the
 * constructor passes the slots to the parent class by position. Slot 0 is the ConstraintLayout
 * root. A dirty-flag field links invalidateAll, hasPendingBindings and executeBindings:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears the
 * flags without writing to any view. setProject only stores the model.
 */
package com.renralia.zsgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.zsgy.R;

public class ActivityMyProjectDetailBindingImpl extends ActivityMyProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means the layout has no included layouts to bind.
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slots run from 1 to 53
        // because slot 0 is kept for the root, which makes 54 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.rg_banner_switch, 6);
        sViewsWithIds.put(R.id.banner_vr, 7);
        sViewsWithIds.put(R.id.banner_video, 8);
        sViewsWithIds.put(R.id.banner_public, 9);
        sViewsWithIds.put(R.id.banner_room, 10);
        sViewsWithIds.put(R.id.banner_type, 11);
        sViewsWithIds.put(R.id.tv_indicator, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.ll_tags, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.tv_orientation, 19);
        sViewsWithIds.put(R.id.tv_have_rent, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.ll_floor, 22);
        sViewsWithIds.put(R.id.tv_floor, 23);
        sViewsWithIds.put(R.id.ll_ensure, 24);
        sViewsWithIds.put(R.id.tv_activity, 25);
        sViewsWithIds.put(R.id.ll_activity, 26);
        sViewsWithIds.put(R.id.activity_title, 27);
        sViewsWithIds.put(R.id.activity_time, 28);
        sViewsWithIds.put(R.id.activity_content, 29);
        sViewsWithIds.put(R.id.tv_house, 30);
        sViewsWithIds.put(R.id.tv_service_more, 31);
        sViewsWithIds.put(R.id.gv_house, 32);
        sViewsWithIds.put(R.id.ll_service, 33);
        sViewsWithIds.put(R.id.gv_service, 34);
        sViewsWithIds.put(R.id.tv_recommend, 35);
        sViewsWithIds.put(R.id.list_recommend, 36);
        sViewsWithIds.put(R.id.tv_location_more, 37);
        sViewsWithIds.put(R.id.rg_map, 38);
        sViewsWithIds.put(R.id.btn_metro, 39);
        sViewsWithIds.put(R.id.btn_transit, 40);
        sViewsWithIds.put(R.id.btn_education, 41);
        sViewsWithIds.put(R.id.btn_hospital, 42);
        sViewsWithIds.put(R.id.btn_bank, 43);
        sViewsWithIds.put(R.id.tv_pro_location, 44);
        sViewsWithIds.put(R.id.bmapView, 45);
        sViewsWithIds.put(R.id.map_result, 46);
        sViewsWithIds.put(R.id.tv_rentInfo, 47);
        sViewsWithIds.put(R.id.list_rentInfo, 48);
        sViewsWithIds.put(R.id.view_line3, 49);
        sViewsWithIds.put(R.id.ll_bottom, 50);
        sViewsWithIds.put(R.id.tv_tel, 51);
        sViewsWithIds.put(R.id.btn_reserve, 52);
        sViewsWithIds.put(R.id.btn_next, 53);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 54 views filled from sViewsWithIds. If a mapped id is
        // missing from the layout, its slot stays null and that field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMyProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // activity_content is in slot 29, so bindings[29] is passed first and becomes
        // activityContent. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.renralia.zsgy.widget.banner.Banner) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[45]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[52]
            , (android.widget.RadioButton) bindings[40]
            , (com.renralia.zsgy.widget.NoScrollGridView) bindings[32]
            , (com.renralia.zsgy.widget.NoScrollGridView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.renralia.zsgy.widget.NoScrollListView) bindings[36]
            , (com.renralia.zsgy.widget.NoScrollListView) bindings[48]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.renralia.zsgy.widget.NoScrollListView) bindings[46]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[49]
            );
        // Slot 0 holds the root layout, so this cast needs the layout's top element to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        // Stores the binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written only while holding this object's lock, so
        // invalidateAll, hasPendingBindings and executeBindings see a consistent value across
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a rebind, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. For example, right after construction
            // the flags are 0x2, so this returns true until executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "project" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object passed under id 1 is not a
            // ProjectViewModel.
            setProject((com.renralia.zsgy.activities.project.ProjectViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding has no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProject(@Nullable com.renralia.zsgy.activities.project.ProjectViewModel Project) {
        // Only stores the model. No dirty flag is set and no rebind is requested here.
        this.mProject = Project;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings. Nothing
            // else runs in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones value starts every flag bit dirty. Because field initializers run after the
     * super call, the constructor's call to invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
