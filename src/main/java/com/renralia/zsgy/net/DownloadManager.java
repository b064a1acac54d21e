/*
 * Downloads one file to a fixed path on device storage, shows its progress and hands the finished
 * file to the package installer. getInstance returns the shared manager, whose constructor
 * prepares the target directory and file. start builds a Retrofit service whose
 * DownloadInterceptor reports byte counts back into progress, optionally shows a progress dialog,
 * then calls downLoad. downLoad asks only for the bytes after those already read and streams the
 * body into the file on an IO thread. The DownloadInfo in info is the shared state: its read and
 * total lengths drive the Range header, the percentage and resuming, and its service must be set
 * by start before reStart can work.
 */
package com.renralia.zsgy.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.dailogandpop.MyAlertDialog;
import com.renralia.zsgy.utils.FileUtil;
import com.renralia.zsgy.utils.FileUtils;
import com.renralia.zsgy.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description: 下载管理
 **/
public class DownloadManager implements DownloadProgressListener {
    /**
     * Single shared instance; release sets it back to null so the next getInstance runs the
     * constructor again and gets a fresh DownloadInfo.
     */
    private static DownloadManager manager;
    //记录当前的下载信息
    private DownloadInfo info;
    /**
     * Optional listener, called on the main thread from progress with the stored read and total
     * lengths.
     */
    private ProgressListener progressObserver;
    //下载保存路径
    private String savePath = "";
    //下载文件名
    private String saveFileName = "";
    /**
     * Created by the first start call and also stored in info; later start calls reuse it.
     */
    private DownLoadService service;
    /**
     * Null until showProgress runs; progress and onError check it before touching the dialog or
     * its views.
     */
    private MyAlertDialog mDownloadDialog;
    private LinearLayout mLl_close;
    private ProgressBar mProgress;
    private TextView mTvPercent;
    private File outFile;
    private long currentRead;

    private DownloadManager() {
        // Parent plus name rebuilds the full path of the storage file returned by getSDFile, and
        // that path is used as the download directory.
        savePath = FileUtils.getSDFile(MyApplication.getContext()).getParent() + "/" + FileUtils.getSDFile(MyApplication.getContext()).getName();
        // The constant is appended directly to the directory path, with no separator added here.
        saveFileName = savePath + Constants.DOWNLOADFILENAME;
        info = new DownloadInfo();
        File file = new File(savePath);
        // mkdir creates only the last directory level, so the parent must already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        outFile = new File(saveFileName);
        // An empty file is created up front so the path exists before any bytes arrive; if
        // creation fails the constructor still continues.
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
            }
        }
        // This saved path is the one downLoad writes to and getDownLoadFile returns.
        info.setSavePath(outFile.getAbsolutePath());
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static DownloadManager getInstance() {
        // Double-checked lazy creation: the class lock is taken only while manager is still null.
        if (manager == null) {
            synchronized (DownloadManager.class) {
                if (manager == null) {
                    manager = new DownloadManager();
                }
            }

        }
        return manager;
    }

    /**
     * Called from the download's reading path with the byte counts of the current response; all UI
     * work is posted to the main thread below.
     */
    @Override
    public void progress(long readLength, long contentLength, final boolean done) {
        LogUtil.e("progress : ", "read = " + readLength + "contentLength = " + contentLength);
        // A stored total larger than this response's length means the response is a resumed tail:
        // the stored total minus the tail length is the count already on disk, which is added to
        // readLength, and the stored total is kept rather than overwritten.
        if (info.getContentLength() > contentLength) {
            //续传时补上之前已下载的部分
            readLength += info.getContentLength() - contentLength;
            contentLength += info.getContentLength();
        } else {

            info.setContentLength(contentLength);
        }
        info.setReadLength(readLength);
        // Percentage of read over total, e.g. 333 of 1000 gives 33.3; any value below 1, including
        // 0 at the very start, is raised to 1.
        double percent = (float) ((double) (readLength * 100) / contentLength);
        if (percent < 1) {
            percent = 1;
        }
        // Rounded half up to one decimal for the text, e.g. 33.33 becomes 33.3; the bar gets the
        // truncated integer but never less than 5, so 1.0 shows the bar at 5 while the text reads
        // 1.0%.
        final double  finalPresent = new BigDecimal(percent).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        final int  finalProgerss = (int) finalPresent < 5 ? 5 : (int) finalPresent;
        // Observable.just hops to the main thread so the listener and the dialog views are only
        // updated there.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                if (progressObserver != null) {
                    progressObserver.progressChanged(info.getReadLength(), info.getContentLength(), done);
                }
                if (mDownloadDialog != null) {
                    mProgress.setProgress(finalProgerss);
                    mTvPercent.setText(finalPresent + "%");
                    //这里可能读取不了file size
                    if (finalPresent == 100 || info.getReadLength() == info.getContentLength() || done) {
                        // The dialog closes when the rounded percentage reaches 100, the stored
                        // counts match, or the interceptor reports done, whichever comes first.
                        mDownloadDialog.dismisswhithNoAnima();
                    }
                }
            }
        });

    }

    /**
     * Implemented by callers that want the raw byte counts; done is passed through unchanged from
     * the interceptor.
     */
    public interface ProgressListener {
        void progressChanged(long read, long contentLength, boolean done);
    }

    /**
     * 开始下载
     *
     * @param url 下载地址
     */
    public void start(String url, Context activity, boolean isForceUpdate, boolean isNeedShow) {
        // The URL is kept in info, so reStart can download it again without arguments.
        info.setUrl(url);
        // The interceptor receives this manager as its DownloadProgressListener, which is how
        // progress gets its byte counts.
        DownloadInterceptor downloadInterceptor = new DownloadInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(NetConfig.DEFAULT_TIME, TimeUnit.SECONDS);
        builder.addInterceptor(downloadInterceptor);
        builder.retryOnConnectionFailure(true); //失败重发
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetConfig.HOST)
                .build();

        // Only the first call creates the service from this Retrofit; after that the stored
        // service, bound to the first call's client and interceptor, is used.
        if (service == null) {
            service = retrofit.create(DownLoadService.class);
            info.setService(service);
        } else {
            service = info.getService();
        }
        // isForceUpdate only decides whether the dialog's close control is hidden.
        if (isNeedShow) {
            this.showProgress(activity, isForceUpdate);
        }
        downLoad();
    }

    /**
     * 下载
     */

    private void downLoad() {
        // The range starts at the stored read length, e.g. bytes=4096- after 4096 bytes, so a zero
        // count asks for the whole file and a later call resumes.
        LogUtil.e("下载：", info.toString());
        service.download("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, DownloadInfo>() {
                    @Override
                    public DownloadInfo apply(ResponseBody responseBody) throws Exception {
                        try {
                            // The write happens inside map, so it runs on the IO scheduler before
                            // anything is delivered on the main thread.
                            FileUtil.writeCache(responseBody, new File(info.getSavePath()), info);
                        } catch (IOException e) {
                            LogUtil.e("异常:", e.toString());
                            // Rethrown so the stream ends in onError, which closes the dialog.
                            throw e;
                        }
                        return info;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.d("onNext", d.toString());
                    }

                    @Override
                    public void onNext(DownloadInfo value) {
                        LogUtil.d("onNext", value.toString());
                    }

                    // Any network or write failure ends here; the dialog is closed but info keeps
                    // its read length, so reStart resumes from that point.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("onError", e.toString());
                        if (mDownloadDialog != null) {
                            mDownloadDialog.dismisswhithNoAnima();
                        }
                    }

                    // Completion only logs; closing the dialog is left to progress and installing
                    // to callers of installApk.
                    @Override
                    public void onComplete() {
                        LogUtil.d("onComplete", "onComplete");
                    }
                });
    }

    /**
     * Does nothing when no file exists at saveFileName; otherwise opens the installer for it.
     */
    public void installApk(Context context) {
        LogUtils.e("installApk");
        File file = new File(saveFileName);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, a file URI can't be shared with another app, so a FileProvider
        // content URI with a temporary read grant is used; the authority must match the provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.renralia.zsgy.fileprovider", file);// 注意fileprovider对应需要添加androidx，同时配置文件添加provider；
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file URI for the installer.
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Each call builds a new dialog and replaces the view fields that progress updates.
     */
    public void showProgress(Context context, boolean isForceUpdate) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_dowload, null);
        mDownloadDialog = new MyAlertDialog(context, inflate, false);
        mProgress = inflate.findViewById(R.id.downloadpb);
        mTvPercent = inflate.findViewById(R.id.downloadpercent);
        mLl_close = inflate.findViewById(R.id.ll_close);
        // In a forced update the close control is hidden.
        if (isForceUpdate) mLl_close.setVisibility(View.GONE);
        mLl_close.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // Closing only hides the dialog; the download keeps running and progress keeps
                // updating these views.
                mDownloadDialog.dismisswhithNoAnima();
            }
        });
        mDownloadDialog.show();
    }

    /**
     * Needs a prior start, because downLoad uses the service and URL it stored; the Range header
     * makes this a resume from the last recorded byte count.
     */
    public void reStart() {
        downLoad();
    }

    public void setProgressListener(ProgressListener observer) {
        progressObserver = observer;
    }

    /**
     * Same path the constructor stored in info, which is saveFileName.
     */
    public File getDownLoadFile() {
        return new File(info.getSavePath());
    }

    /**
     * 删除安装包
     */
    public void delet() {
        // Removes the file at saveFileName through FileUtil; info is left as it is.
        FileUtil.delete(saveFileName);
    }

    /**
     * Clears only the static reference; this object's fields and any running download stay as they
     * are.
     */
    public void release() {
        manager = null;
    }
}
