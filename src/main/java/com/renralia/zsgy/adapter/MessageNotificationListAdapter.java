/*
 * Binds messages to RecyclerView rows whose layout is fixed once by mType, and turns each tap into
 * navigation. Binding fills in the title, abstract and creation date, picks an icon from the
 * message type or subtype, and for mType 3 shows a cover image sized to the screen width. A tap on
 * a contract_pass message first queries the contract detail, then opens the subscription screen or
 * falls back to the web page. Every other tap goes straight to toWeb, which builds an H5 URL from
 * the message's jump link and parameters.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.bean.ContractDetailBean;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.AlignTextView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * mType is fixed at construction and picks one layout for every row.
 */
public class MessageNotificationListAdapter extends RecyclerView.Adapter {
    private Context context;
    List<Message> list;
    private int mType = 1;
    private CallBack mCallBack;

    public void notifyData() {
        notifyDataSetChanged();
    }

    public MessageNotificationListAdapter(Context context, List<Message> list, CallBack callBack, int type) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;
        this.mType = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = null;
        if (mType == 1) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_type_1, parent, false);
        } else if (mType == 2) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_type_2, parent, false);
        } else if (mType == 3) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_type_3, parent, false);
        }
        // The viewType argument is not used, so the type_1, type_2 or type_3 layout must hold
        // iv_icon, tv_content as an AlignTextView, tv_title and tv_time for ViewHolder to find.
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Message message = list.get(position);
        viewHolder.mTv_title.setText(message.getTitle());
        viewHolder.mTv_content.setText(message.getMsgAbstract());
        viewHolder.mTv_time.setText(message.getCreationDate());
        // Branches are tried in order and the first match wins, and every type check comes before
        // any subType check; a message with type notice and subType renew_submit therefore gets
        // icon_message_notification_5.
        int resId = 0;
        if ("billMessage".equals(message.getType())) {//账单
            resId = R.mipmap.icon_message_notification_2;
        } else if ("activeMessage".equals(message.getType())) {//活动公告
            resId = R.mipmap.icon_message_notification_3;
        } else if ("propertyFix".equals(message.getType())) {//物业报修
            resId = R.mipmap.icon_message_notification_4;
        } else if ("notice".equals(message.getType())) {
            resId = R.mipmap.icon_message_notification_5;
        } else if ("electronicInvoice".equals(message.getType())) {
            resId = R.mipmap.icon_message_notification_6;
        } else if ("smartDerice".equals(message.getType())) {
            resId = R.mipmap.icon_message_notification_7;
        } else if ("booking_success".equals(message.getSubType())
                || "booking_cancel".equals(message.getSubType())) {
            resId = R.mipmap.booking_success;
        } else if ("make_an_appointment_success".equals(message.getSubType()) || "see_house_remind".equals(message.getSubType())//看房提醒
                || "cancel_make_an_appointment".equals(message.getSubType())
                || "make_an_appointment_past_due".equals(message.getSubType())) {
            resId = R.mipmap.make_an_appointment_success;
        } else if ("checking_success".equals(message.getSubType()) || "contract_no_pass".equals(message.getSubType()) || "contract_renew_remind".equals(message.getSubType())
                || "contract_submit".equals(message.getSubType()) || "contract_pass".equals(message.getSubType())) {
            resId = R.mipmap.checking_success;
        } else if ("check_out_submit".equals(message.getSubType()) || "contract_expired_out".equals(message.getSubType()) || "contract_advance_out".equals(message.getSubType())) {
            resId = R.mipmap.contract_expired_out;
        } else if ("save_room_mate".equals(message.getSubType()) || "delete_room_mate".equals(message.getSubType())) {
            resId = R.mipmap.save_room_mate;
        } else if ("renew_submit".equals(message.getSubType())) {
            resId = R.mipmap.renew_submit;
        } else if ("seeHouseEvaluate".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_10;
        } else if ("check_in_contract_room".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_12;
        } else if ("feedback_record_close".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_13;
        } else if ("live_register".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_14;
        } else if ("qkAuditResult".equals(message.getSubType())) {
            resId = R.mipmap.qkauditresult;
        } else if ("sign_contract_close".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_11;
        } else if ("return_rent_evaluate".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_16;
        } else if ("return_room_evaluate".equals(message.getSubType())) {
            resId = R.mipmap.icon_message_notification_15;
        }
        // A zero resId skips the load and leaves the image as the layout or an earlier binding of
        // this holder set it.
        if (resId != 0) {
            GlideUtils.display(resId, viewHolder.mIv_icon, context);
        }
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // Only contract_pass takes the network path; its jump parameters must be a JSON
                // object holding contractId, roomId and contractType, or the toString calls throw.
                if ("contract_pass".equals(message.getSubType())) {
                    // Parsed once and kept final, so the success callback below reads contractType
                    // from the same map.
                    final Map pushMaps = new Gson().fromJson(message.getJumpParams(), HashMap.class);
                    Map<String, String> params = new HashMap<>();
                    params.put("contractId", pushMaps.get("contractId").toString());
                    params.put("roomId", pushMaps.get("roomId").toString());
                    // The result comes back on the MyObserver callbacks and not in this method.
                    RequestUtils.queryContractDetail(context, new MyObserver<ContractDetailBean>(context, true) {
                        @Override
                        public void onSuccess(ContractDetailBean bean) {
                            // A null bean ends the tap with no navigation; status 0 or 1 opens the
                            // subscription screen, and any other status opens the web page.
                            if (null != bean) {
                                if (bean.getContractStatus().equals("0") || bean.getContractStatus().equals("1")) {
                                    Intent in = new Intent(context, SubscriptionInformationActivity.class);
                                    in.putExtra("contractId", pushMaps.get("contractId").toString());
                                    in.putExtra("contractType", pushMaps.get("contractType").toString());
                                    context.startActivity(in);
                                } else {
                                    toWeb(message);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            LogUtil.e("KeyListBean-------err---->>>>", errorMsg.toString());
                            // A failed query still opens the web page for the message.
                            toWeb(message);
                        }
                    }, params);
                } else {
                    toWeb(message);
                }
            }
        });
        // Only mType 3 rows show a cover. A null cover hides the image.
        if (mType == 3) {
            String url = NetConfig.IMG_HOST + message.getCover();
            if (null == message.getCover()) {
                viewHolder.mIv_icon.setVisibility(View.GONE);
            } else {
                // Set back to VISIBLE because a recycled holder may come from a row whose null
                // cover hid it.
                viewHolder.mIv_icon.setVisibility(View.VISIBLE);
                // The cast needs iv_icon's parent in the type_3 layout to be a LinearLayout. The
                // height is width * 175 / 311 using integer division; if the screen is 1080 px and
                // dp2px(64) returns 192, the view is 888 wide and 888 * 175 / 311 = 499 high.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.mIv_icon.getLayoutParams();
                int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 64);
                int height = (width) * 175 / 311;
                lp.width = width;
                lp.height = height;
                viewHolder.mIv_icon.setLayoutParams(lp);
                context.getResources().getIdentifier("my_fragment_pic", "mipmap", context.getApplicationInfo().packageName);
                GlideUtils.displayNoCenter(url, viewHolder.mIv_icon, context);
            }
        }
        viewHolder.itemView.setTag(Integer.valueOf(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv_icon;
        private AlignTextView mTv_content;
        private TextView mTv_title;
        private final TextView mTv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv_icon = itemView.findViewById(R.id.iv_icon);
            mTv_content = itemView.findViewById(R.id.tv_content);
            mTv_title = itemView.findViewById(R.id.tv_title);
            mTv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface CallBack {
        void itemClick(int p);
    }

    /**
     * Builds APP_HOST + "h5" + jumpLink and adds the jump parameters as a query string, then opens
     * the result in WebViewActivity; a jumpLink of /bill with parameters {"id":"7"} gives APP_HOST
     * + "h5/bill?id=7". The keys come from a HashMap, so their order in the query is not fixed.
     */
    private void toWeb(Message message) {
        String url = NetConfig.APP_HOST + "h5" + message.getJumpLink();
        String params = message.getJumpParams();
        try {
            Map pushMaps = new Gson().fromJson(params, HashMap.class);
            // For seeHouseEvaluate, the message id and a seeHouseEvaluate marker are added next to
            // the pushed parameters.
            if ("seeHouseEvaluate".equals(message.getSubType())) {
                pushMaps.put("msgCenterId", message.getId());
                pushMaps.put("seeHouseEvaluate", "seeHouseEvaluate");

            }
            String query = "?";
            for (String key : (Set<String>) pushMaps.keySet()) {
                // Each value is URL-encoded as UTF-8 and followed by &; keys are not encoded.
                query = query + key + "=" + URLEncoder.encode(pushMaps.get(key).toString(), "utf-8") + "&";
            }
            // Drops the trailing &; with an empty map it drops the lone ?, which leaves the URL
            // with no query.
            query = query.substring(0, query.length() - 1);
            url = url + query;
        } catch (Exception e) {
            LogUtil.e("logInfo", e.getMessage());
        }
        LogUtils.e("WEBURL:" + url);
        WebViewActivity.startWebViewActivity(context, url);
    }
}
