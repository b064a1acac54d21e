/*
 * Base activity for data-binding screens. onCreate fetches the ViewModel through
 * ViewModelProvider, so it is scoped to this activity and kept across configuration changes. It
 * then inflates and sets the bound layout, and only after that hands control to the subclass.
 */
package com.renralia.zsgy.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.renralia.zsgy.util.getVmClazz

/**
 *  描述: 基础MVVM的Activity快捷实现类
 *  The ViewModel class is read from the first type argument, the binding comes from layoutId(),
 *  and initData() runs once both are ready.
 */
abstract class BaseMvvMActivity<VM : BaseViewModel, V : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    lateinit var viewModel: VM

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the layout is bound, so initData can already use it.
        viewModel = ViewModelProvider(this).get(getVmClazz(this))
        binding = DataBindingUtil.setContentView(this, layoutId())
        // LiveData used in the layout's expressions follows this activity's lifecycle.
        binding.lifecycleOwner = this
        // Runs last, when viewModel, binding and lifecycleOwner are all set.
        initData()
    }
}
