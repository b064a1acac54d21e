/*
 * Binds the views of SubscriptionInformationActivity's layout to its fields by id: the navigation
 * buttons, room card, fee list, payment labels and contact form. unbind sets all of them back to
 * null, so the activity no longer refers to the views.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SubscriptionInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value marks the bindings as
     * already released.
     */
    private SubscriptionInformationActivity target;

    public SubscriptionInformationActivity_ViewBinding(SubscriptionInformationActivity target) {
        // With only the activity given, the decor view is the search root, so ids anywhere in the
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view containing these ids can serve as source; each lookup fails, naming the field in
     * its message, when its id is absent or the view has another type.
     */
    public SubscriptionInformationActivity_ViewBinding(SubscriptionInformationActivity target, View source) {
        this.target = target;

        target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        target.mDateTime = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'mDateTime'", TextView.class);
        target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
        target.mTvMonthRent = Utils.findRequiredViewAsType(source, R.id.tv_month_rent, "field 'mTvMonthRent'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImage'", ImageView.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expendablelistview, "field 'mExpandableListView'", ExpandableListView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);

        // The second group binds the contact form, whose five edit texts the activity fills from
        // the member info.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mEtEamil = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEamil'", EditText.class);
        target.mTvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'mTvDocumentType'", TextView.class);
        target.mEtEmergencyName = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_name, "field 'mEtEmergencyName'", EditText.class);
        target.mEtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_phone, "field 'mEtEmergencyPhone'", EditText.class);

    }

    @Override
    public void unbind() {
        SubscriptionInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind sees null and throws.
        this.target = null;

        // Every field bound above is reset here, so any lookup added to the constructor needs a
        // matching line in this list.
        target.mBtnPre = null;
        target.mBtnNext = null;
        target.mDateTime= null;
        target.mTvInfoName= null;
        target.mTvTag1= null;
        target.mTvTag2= null;
        target.mTvMonthRent= null;
        target.mIvImage= null;
        target.mExpandableListView= null;
        target.mTvPayTime= null;
        target.mTvPayType= null;
        target.mEtPhone = null;
        target.mEtAddress = null;
        target.mEtEamil = null;
        target.mTvDocumentType = null;
        target.mEtEmergencyName = null;
        target.mEtEmergencyPhone = null;
    }
}
