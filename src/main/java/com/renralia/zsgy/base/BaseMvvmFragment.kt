/*
 * An abstract base fragment that ties a ViewModel and a data-binding layout to the fragment
 * lifecycle. onAttach keeps the host as both context and activity and builds the ViewModel from
 * the class that getVmClazz resolves. onCreateView inflates layoutId(), and onViewCreated then
 * calls initView, initData and onClick in that order. On the first resume after each view is
 * created, lazyLoad runs and network-state changes start reaching onNetworkStateChanged. The class
 * also forwards permission results to EasyPermissions and reuses one lazily built loading dialog
 * for showDialog and dismissDialog.
 */
package com.renralia.zsgy.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.renralia.zsgy.http.NetState
import com.renralia.zsgy.http.cookie.NetworkStateManager
import com.renralia.zsgy.util.getVmClazz
import com.renralia.zsgy.util.isNull
import com.renralia.zsgy.util.truely
import com.renralia.zsgy.widget.LoadingDialog
import java.io.Serializable
import kotlin.Pair
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 *  描述: 基础MVVM的Fragment快捷实现类
 */
abstract class BaseMvvmFragment<VM : BaseViewModel, V : ViewDataBinding> : Fragment(),
    EasyPermissions.PermissionCallbacks {

    private var mDialog: LoadingDialog? = null
    /**
     * Stays true until the posted first-resume work runs, so lazyLoad happens once per view. It
     * also makes the observer ignore any value delivered while observe is still registering,
     * because the flag is cleared only after that call.
     */
    var isFirst: Boolean = true
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context
    lateinit var binding: V
    lateinit var viewModel: VM

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //获取Context
        mContext = context
        //获取Activity
        mActivity = context as AppCompatActivity
        //创建viewModel
        viewModel = initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Binding to the view lifecycle rather than the fragment stops LiveData updates once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun initViewModel(): VM {
        //通过class获取viewModel
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 初始化界面
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    /**
     * 点击事件
     */
    open fun onClick() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag lets a recreated view, for example after returning from the back
        // stack, run lazyLoad again.
        isFirst = true
        initView(savedInstanceState)
        //创建了View后进行数据请求
        initData()
        //初始化点击事件
        onClick()
    }

    fun startActivity(clazz: Class<*>, vararg data: Pair<String, Any>) {
        val intent = Intent(activity, clazz)
        data.forEach {
            val p = it

            // Branch order matters: String and the boxed primitives are also Serializable, so they
            // must match first to get their typed putExtra. For example, Pair("id", 5) is stored
            // as an Int extra. A value that matches no branch is dropped without any error.
            when (val value = p.second) {
                is Boolean -> intent.putExtra(p.first, value)
                is Byte -> intent.putExtra(p.first, value)
                is Int -> intent.putExtra(p.first, value)
                is Short -> intent.putExtra(p.first, value)
                is Long -> intent.putExtra(p.first, value)
                is Float -> intent.putExtra(p.first, value)
                is Double -> intent.putExtra(p.first, value)
                is Char -> intent.putExtra(p.first, value)
                is String -> intent.putExtra(p.first, value)
                is Serializable -> intent.putExtra(p.first, value)
                is Parcelable -> intent.putExtra(p.first, value)
            }
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    open fun lazyLoad() {

    }

    private fun onVisible() {
        // Inside onResume the fragment's lifecycle has not yet reached RESUMED, so STARTED is the
        // state seen on a normal resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // Posting defers lazyLoad and the observer setup to a later main-thread message, after
            // onResume has returned.
            view?.post {
                lazyLoad()
                // The observer is tied to viewLifecycleOwner, so it is removed with the view and
                // registered again only for the next view.
                NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner
                ) {
                    if (!isFirst) {
                        onNetworkStateChanged(it)
                    }
                }
                isFirst = false
            }
        }
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 权限回调，转发到EasyPermissions中
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 权限授予成功
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.i("EasyPermissions", "获取成功的权限$perms")
    }

    /**
     * 权限授予失败
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Joins the denied permissions with newlines; for [A, B] this gives "A\nB\n", and the trim
        // below turns it into "A\nB".
        val buffer = StringBuffer()
        for (str in perms) {
            buffer.append(str)
            buffer.append("\n")
        }
        //去掉末尾的换行
        if (buffer.isNotEmpty()) {
            buffer.replace(buffer.length - 1, buffer.length, "")
        }
        //一些被拒绝的权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(activity, "已拒绝权限" + buffer + "并不再询问", Toast.LENGTH_SHORT).show()
            AppSettingsDialog.Builder(this)
                .setRationale("此功能需要${buffer}权限，否则无法正常使用，是否打开设置")
                .setPositiveButton("好")
                .setNegativeButton("不行")
                .build()
                .show()
        }
    }

    /**
     * 网络请求loading弹窗
     */
    private fun initDialog(): LoadingDialog {
        // The dialog is built once with the attach-time context and then reused by showDialog and
        // dismissDialog.
        if (isNull(mDialog)) {
            mDialog = LoadingDialog(mContext, false)
        }
        return mDialog!!
    }

    /**
     * 显示Dialog
     */
    fun showDialog() {
        initDialog()
        mDialog?.show()
    }

    /**
     * 隐藏Dialog
     */
    fun dismissDialog() {
        initDialog()
        if (truely(mDialog?.isShowing)) {
            mDialog?.dismiss()
        }
    }
}
