/*
 * Shows the update-prompt dialog and starts the in-app APK download. showUpdateTips builds a
 * custom MyAlertDialog holding the version label and release notes. Its update button does not
 * download anything itself: it hands the dialog to a checkPermission callback, which is expected
 * to check permissions and then call showProgress. showProgress registers a completion listener on
 * the shared DownloadManager, then starts the download and installs the APK once every byte has
 * arrived.
 */
package com.renralia.zsgy.net;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.dailogandpop.MyAlertDialog;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.List;

//弹出下载更新dialog

public class DownLoadHelper {

    /**
     * dataList must not be null, since its size is read right away. For example, five notes fix
     * the list at 106dp so that it scrolls, while four notes let it wrap its content.
     */
    public static void showUpdateTips(Context context, final boolean isForceUpdate, String versionStr, final List<String> dataList, final String downUrl, final checkPermission listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dowload_tips, null);
        ListView rcv = view.findViewById(R.id.rcv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcv.getLayoutParams();
        if (dataList.size() > 4) {
            layoutParams.height = ScreenUtils.dp2px(context, 106);
            rcv.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rcv.setLayoutParams(layoutParams);
        }
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_version = view.findViewById(R.id.tv_version);
        TextView tv_next = view.findViewById(R.id.tv_next);

        // A forced update removes the "later" button entirely, while the close area below is only
        // made INVISIBLE, so it keeps its space in the layout. Between them, the user has no way
        // to dismiss the dialog.
        if (isForceUpdate) {
            tv_next.setVisibility(View.GONE);
        }

        tv_version.setText("V" + versionStr);
        rcv.setAdapter(new ArrayAdapter<String>(context, R.layout.item_text, R.id.tv_item, dataList));
        TextView tv_update = view.findViewById(R.id.tv_update);
        //使用自定义对话框
        final MyAlertDialog downloadTipsDialog = new MyAlertDialog(context, view, false);
        //1.关闭按钮
        if (isForceUpdate) {
            ll_close.setVisibility(View.INVISIBLE);
        }

        ll_close.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                downloadTipsDialog.dismisswhithNoAnima();
            }
        });
        //立即更新
        tv_update.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // The dialog stays open here. The callback receives it so that it can dismiss it,
                // or keep it up, once the permission check is done.
                if (listener != null) {
                    listener.checkPermission(downloadTipsDialog);
                }
            }
        });
        //以后再说
        tv_next.setOnClickListener(v -> downloadTipsDialog.dismisswhithNoAnima());
        downloadTipsDialog.show();
    }

    public interface checkPermission {
        void checkPermission(MyAlertDialog downloadTipsDialog);
    }


    /**
     * The listener is set before start so that it is in place for the download's first progress
     * event. Installation is triggered only when the bytes read equal the total length and the
     * finish flag is also set.
     */
    public static void showProgress(final Context context, String downloadUrl,boolean isForceUpdate) {
        Constants.DOWNLOADFILENAME = Constants.DOWNLOADFILENAME;
        final DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(long bytedRead, long lenght, boolean isFinish) {
                if (bytedRead == lenght &&isFinish) {
                    // 下载完成自动安装
                    LogUtils.e("开始安装");
                    downloadManager.installApk(context);

                }
            }
        });
        downloadManager.start(downloadUrl, context,isForceUpdate,true);
    }

}
