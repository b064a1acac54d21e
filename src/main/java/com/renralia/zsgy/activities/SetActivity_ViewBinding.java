/*
 * Connects SetActivity's annotated view fields to the views in its layout. The constructors look
 * up each id in the given root view, or in the window decor view when none is given, and store the
 * cast result in the matching field. findRequiredViewAsType throws, naming the field, if an id is
 * missing or has the wrong type, so the layout and the field list must change together. unbind
 * clears every field and the target, and throws on a second call.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Used when binding an activity directly: the decor view is the root of the whole window, so
   * every id in activity_set can be found from it.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mLlNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'mLlNickName'", LinearLayout.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mLlEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    target.mLlRealNameAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_real_name_authentication, "field 'mLlRealNameAuthentication'", LinearLayout.class);
    target.mLlAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    target.mLlClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
    target.mLLService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLLService'", LinearLayout.class);
    target.mLLPrivace = Utils.findRequiredViewAsType(source, R.id.ll_privace, "field 'mLLPrivace'", LinearLayout.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.set_version, "field 'mVersion'",  TextView.class);
  }

  /**
   * Setting target to null before clearing the fields is what makes a repeated unbind fail with
   * IllegalStateException rather than run twice.
   */
  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mLlHead = null;
    target.mTvNickName = null;
    target.mLlNickName = null;
    target.mTvEmail = null;
    target.mLlEmail = null;
    target.mTvAccount = null;
    target.mLlAccount = null;
    target.mLlRealNameAuthentication = null;
    target.mLlAboutUs = null;
    target.mTvLogout = null;
    target.mLlClearCache = null;
    target.mLlScore = null;
    target.mLLService = null;
    target.mLLPrivace = null;
    target.mVersion = null;
  }
}
