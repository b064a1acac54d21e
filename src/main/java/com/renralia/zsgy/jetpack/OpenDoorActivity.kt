/*
 * Runs a door-opening screen with three fragments in one container: an open-code view, a face-scan
 * view and a scan-result view. All three are added once, and changeFragment switches between them
 * by hiding every fragment and showing one. The counter layers tracks the depth (0 code, 1 face
 * scan, 2 result), and both the header back button and the system back key step it down through
 * getBack. The face path goes from the permission result to a selfie capture, then
 * onActivityResult reads the cached photo and uploadPicture compresses it. LoadFile posts the
 * compressed file as multipart, and getAuth sends the returned OssFile with the first lease's ids.
 */
package com.renralia.zsgy.jetpack

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renralia.zsgy.R
import com.renralia.zsgy.bean.OssFile
import com.renralia.zsgy.common.Code
import com.renralia.zsgy.dailogandpop.DialogManager
import com.renralia.zsgy.jetpack.fragments.OpenCodeFragment
import com.renralia.zsgy.jetpack.fragments.ScanFaceFragment
import com.renralia.zsgy.jetpack.fragments.ScanResultFragment
import com.renralia.zsgy.jetpack.net.bean.Lease
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.repository.OatRepository
import com.renralia.zsgy.jetpack.utils.CacheUtil
import com.renralia.zsgy.jetpack.utils.saveBitmapToFile
import com.renralia.zsgy.jetpack.widget.HeaderBar
import com.renralia.zsgy.jetpack.widget.ProgressLoading
import com.renralia.zsgy.utils.BitmapUtils
import com.renralia.zsgy.utils.CompressUtils
import com.renralia.zsgy.utils.FileUtil
import com.renralia.zsgy.utils.FileUtils
import com.renralia.zsgy.utils.LogUtil
import com.renralia.zsgy.utils.PermissionUtil
import com.renralia.zsgy.utils.PicJumpUtils
import com.renralia.zsgy.utils.SharePreferenceUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLEncoder
import java.util.Stack
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class OpenDoorActivity : AppCompatActivity(R.layout.activity_open_door) {
    var mSavedInstanceState: Bundle? = null
    lateinit var mLoadingDialog: ProgressLoading
    private lateinit var  oatRepository:OatRepository
    /**
     * Depth of the visible fragment: the face button raises it from 0 to 1, getAuth raises it from
     * 1 to 2, and getBack lowers it one step at a time.
     */
    var layers: Int = 0
    private lateinit var fragmentManager: FragmentManager
    /**
     * Reassigned in every changeFragment, because a committed transaction cannot be reused; the
     * one begun in onCreate is committed only by initFragment.
     */
    private lateinit var transaction: FragmentTransaction
    /**
     * After recreation the fragment manager has already restored the fragments, so the restored
     * instance is reused instead of a new detached one; on a fresh start firstOrNull gives null
     * and a new instance is created.
     */
    private val openCodeFragment: OpenCodeFragment by lazy { supportFragmentManager.fragments.filterIsInstance<OpenCodeFragment>().firstOrNull() ?: OpenCodeFragment() }
    private val scanFaceFragment: ScanFaceFragment by lazy { supportFragmentManager.fragments.filterIsInstance<ScanFaceFragment>().firstOrNull() ?: ScanFaceFragment() }
    private val scanResultFragment: ScanResultFragment by lazy { supportFragmentManager.fragments.filterIsInstance<ScanResultFragment>().firstOrNull() ?: ScanResultFragment() }
    /**
     * Parsed from the "leases" preference; only element 0 is read, and it supplies customerId,
     * projectId and doorType.
     */
    var leases: List<Lease>? = null
    var projectId = ""
    var doorType = ""
    private lateinit var customerId: String
    /**
     * Holds all three fragments so changeFragment can hide them; it is filled once in the order
     * result, face, code and never popped.
     */
    private val mStack = Stack<Fragment>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        oatRepository= OatRepository()

        fragmentManager = supportFragmentManager
        transaction = supportFragmentManager.beginTransaction()
        mLoadingDialog = ProgressLoading.create(this)
        mLoadingDialog.showLoading()
        // Needs a stored, non-empty lease list: a null parse fails at leases!!, and an empty list
        // fails at get(0).
        getAllLease()
        findViewById<HeaderBar>(R.id.doorHeader).startView.setOnClickListener {
            getBack()
        }
        // On a fresh start the fragments are added here; after recreation they are already
        // attached, so only the stack is rebuilt and the code view is shown, which matches layers
        // starting again at 0.
        if (savedInstanceState == null) {
            initFragment()
        } else {
            mStack.add(scanResultFragment)
            mStack.add(scanFaceFragment)
            mStack.add(openCodeFragment)
            changeFragment(openCodeFragment)
        }
        mSavedInstanceState = savedInstanceState

    }

    private fun getAllLease() {
        val leasesJson = SharePreferenceUtils.getString(this, "leases")
        // The TypeToken keeps the generic element type so Gson builds Lease objects rather than
        // maps.
        leases = Gson().fromJson(leasesJson, object : TypeToken<List<Lease>>() {}.type)
        addFaceOpen()
        customerId = leases!!.get(0).customerId
        projectId = leases!!.get(0).projectId
        doorType = leases!!.get(0).doorType

    }


    /**
     * The add order does not decide what is visible, since changeFragment hides all of them and
     * shows only the target.
     */
    private fun initFragment() {
        //添加
        transaction.add(R.id.flManager, scanResultFragment)
        transaction.add(R.id.flManager, scanFaceFragment)
        transaction.add(R.id.flManager, openCodeFragment)
        transaction.commitAllowingStateLoss()
        mStack.add(scanResultFragment) //扫描结果放在最下层
        mStack.add(scanFaceFragment)
        mStack.add(openCodeFragment)
        changeFragment(openCodeFragment)
    }

    //处理页面切换逻辑
    private fun changeFragment(mFragment: Fragment) {
        //将要切换的fragment显示，其他隐藏
        transaction = fragmentManager.beginTransaction()
        // map is used only for its side effect; the target is hidden too, but the later show in
        // the same transaction wins.
        mStack.map {
            transaction.hide(it)
        }
        transaction.show(mFragment)
        // Allows the switch even after state has been saved, accepting that this hide/show may be
        // lost on recreation.
        transaction.commitAllowingStateLoss()
    }

    private fun addFaceOpen() {
        findViewById<HeaderBar>(R.id.doorHeader).endView.text = getText(R.string.open_face)
        // Moves from layer 0 to 1; the button is disabled so that a second tap cannot raise layers
        // again from here.
        findViewById<HeaderBar>(R.id.doorHeader).endView.setOnClickListener {
            layers++
            changeFragment(scanFaceFragment)
            findViewById<HeaderBar>(R.id.doorHeader).title.text =
                getString(R.string.face_permit)
            findViewById<HeaderBar>(R.id.doorHeader).endView.text =
                ""
            findViewById<HeaderBar>(R.id.doorHeader).endView.isEnabled = false
        }
    }

    /**
     * Reverses the forward steps: 1 goes back to the code view and re-enables the face button, and
     * 2 goes back to the face scan. Any other value matches no branch and leaves the screen
     * unchanged.
     */
    fun getBack() {
        when (layers) {
            0 -> {
                finish()
            }
            1 -> {
                layers--
                changeFragment(openCodeFragment)
                findViewById<HeaderBar>(R.id.doorHeader).title.text = getString(R.string.open_door)
                findViewById<HeaderBar>(R.id.doorHeader).endView.text =
                    getText(R.string.open_face)
                findViewById<HeaderBar>(R.id.doorHeader).endView.isEnabled = true
            }
            2 -> {
                layers--
                changeFragment(scanFaceFragment)
                findViewById<HeaderBar>(R.id.doorHeader).title.text =
                    getString(R.string.face_permit)
                findViewById<HeaderBar>(R.id.doorHeader).endView.text =
                    ""
                findViewById<HeaderBar>(R.id.doorHeader).endView.isEnabled = false
            }
        }
    }

    override fun onBackPressed() {
        // At depth 0 the default behaviour closes the screen; deeper levels step back one
        // fragment.
        if (layers == 0) super.onBackPressed() else getBack()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1006 is handled; results with other codes go only to super.
        if (requestCode == 1006) {
            Log.d("okhttp", "进入activity授权")

            // An empty array, which Android delivers when the request is interrupted, counts as a
            // denial.
            if (grantResults.isNotEmpty() && hasAllPermission(grantResults)) {
                Log.d("okhttp", "拿到相机和内存卡授权")
                PicJumpUtils.selfPortrait(this, ICON_FACE,supportFragmentManager)
            } else {
                // A false rationale after a denial means the system will not ask again, so the
                // user is sent to settings; otherwise nothing happens and the request can be
                // repeated.
                if (!shouldShowRequestPermissionRationale(PermissionUtil.CAMERA[0])) {
                    toSet()
                }
            }
        }
    }

    private fun hasAllPermission(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    // 跳到设置开启权限
    private fun toSet() {
        val dialogManager = DialogManager(
            getString(R.string.tips),
            getString(R.string.confirm),
            getString(R.string.permission_tips),
            getString(R.string.cancel)
        )
        dialogManager.setOnSureClick(object : DialogManager.onSureClick {

            override fun onSureClick() {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // From API 9 the app-details settings action with a package: URI is used; the
                // other branch targets the older settings class directly.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.action = Intent.ACTION_VIEW
                    intent.setClassName(
                        "com.android.settings",
                        "com.android.settings.InstalledAppDetails"
                    )
                    intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                }
                startActivityForResult(intent, Code.TOSET_CODE)
                dialogManager.dismiss()
            }

            override fun onCancleClick() {
                return
            }
        })
        dialogManager.show(supportFragmentManager, "permission")
    }

    /**
     * The same name is used for the capture in onRequestPermissionsResult and for reading the
     * cached photo below, so the two must match.
     */
    val ICON_FACE = "icon_face.jpg"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("okhttp", "进入结果处理")
        // Only a completed face capture is handled; a cancelled capture returns a different result
        // code and is ignored.
        if (requestCode == PicJumpUtils.FACE && resultCode == RESULT_OK) {
            Log.d("okhttp", "拿到相机返回照片")
            val face = ICON_FACE
            val cachBitmapFile = PicJumpUtils.getCachBitmapFile(this, face)
            if (cachBitmapFile == null) {
                ToastUtils.showShort("获取照片失败")
                return
            }
            uploadPicture(saveBitmapToFile(face,cachBitmapFile,this))
        }

    }
    private fun uploadPicture(upFile: File){
        mLoadingDialog.showLoading()
        // ignoreBy(200) leaves files under 200 KB uncompressed; the filter skips empty paths and
        // GIFs, and output goes to the app cache directory.
        Luban.with(this)
            .load(upFile)
            .ignoreBy(200)
            .setTargetDir(CacheUtil.getCachePath(this))
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase().endsWith(
                    ".gif"
                ))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.d("okhttp", "开始压缩")
                }
                override fun onSuccess(file: File) {
                    Log.d("okhttp", "压缩成功,照片路径为:${file.path}")
                    val bitmap = BitmapUtils.decreaseBitmapSize(file.absolutePath)
                    // A second pass runs only if the Luban output still reports more than 200
                    // after dividing by 1024; smaller files are uploaded as they are.
                    if(FileUtils.getFileSize(file)/1024 > 200){
                        // Scaling runs on an io thread and emits at most one File; if scaling or
                        // saving yields null, nothing is emitted and no upload happens.
                        Observable.create(ObservableOnSubscribe<Any> { emitter ->
                            val result = CompressUtils.compressScale(bitmap)
                            if (result != null) {
                                val file = BitmapUtils.save2Album(result!!)
                                try {
                                    LogUtil.d(
                                        "压缩图片大小---->>>>>",
                                        (FileUtil.getFileSize(file) / 1024).toString() + ""
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (file != null) {
                                    emitter.onNext(file)
                                }
                            }
                        })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : io.reactivex.Observer<Any> {
                                override fun onSubscribe(d: Disposable) {}
                                // The result arrives on the main thread, which LoadFile needs
                                // because it observes LiveData with this activity as owner.
                                override fun onNext(t: Any) {
                                    if (t is File) {
                                        LoadFile(t)
                                    }
                                }
                                override fun onError(e: Throwable) {}
                                override fun onComplete() {}
                            })
                        }else{
                            LoadFile(file)
                        }
                            }

                // On a compression failure the error is only logged and nothing is uploaded.
                override fun onError(e: Throwable) {
                    Log.d("okhttp","压缩失败:${e.message}")
                }

            })
            .launch()
    }
    private fun LoadFile(file: File) {
        // The file name is URL-encoded as UTF-8 so that non-ASCII names stay valid in the
        // multipart header; the form field is "file".
        var requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        var finalPicName: String = URLEncoder.encode(file.name, "UTF-8")
        var picListPart =
            MultipartBody.Part.createFormData("file", finalPicName, requestBody!!)
        // Each call adds a new observer bound to this activity's lifecycle; code "0" means the
        // upload succeeded.
        oatRepository.uploadPicture(picListPart)
            .observe(this, Observer<ApiResponse<List<OssFile>>> {
                if (it!!.code=="0"){
                    Log.d("okhttp","上传照片成功")
                    val data = it.data
                    // A success with no files counts as a failure; only the first returned OssFile
                    // is used for authorisation.
                    if (data == null||data.isEmpty()){
                        ToastUtils.showShort("上传失败请重试")
                    }else{
                        getAuth(data[0])
                    }
                }else{
                    ToastUtils.showShort(it?.message.toString())
                    Log.d("okhttp",it?.message.toString())
                }
            })
    }


    private fun getAuth(file: OssFile){
         // Both outcomes raise layers to 2 and show the result view, so going back from a failed
         // attempt returns to the face scan.
         oatRepository.faceAuth(doorType,customerId,projectId,file).observe(this,{
             if (it?.code=="0"){
                 layers++
                 ToastUtils.showShort("获取开门授权成功")
                 findViewById<HeaderBar>(R.id.doorHeader).title.text = ""
                 isScanFaceOk = true
                 changeFragment(scanResultFragment)
             }else{
                 layers++
                 findViewById<HeaderBar>(R.id.doorHeader).title.text = ""
                 // Code "-1" gets a fixed timeout message; any other failure shows the server's
                 // message.
                 if (it?.code=="-1"){
                     ToastUtils.showShort("iot接口超时")
                 }else{
                     ToastUtils.showShort(it!!.message)
                 }
                 isScanFaceOk = false
                 changeFragment(scanResultFragment)
             }
         })
    }

    /**
     * Starts as true and is set by getAuth just before the result view is shown; it is public so
     * that other classes can read the outcome.
     */
    var isScanFaceOk = true

}
