/*
 * Small top-level helpers shared by Kotlin and Java code. They cover finding a page's ViewModel
 * class by reflection, null and Boolean? tests, and a toast that skips empty text.
 */
package com.renralia.zsgy.util

import com.blankj.utilcode.util.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * The first type argument of the nearest generic superclass of obj, e.g. ProjectViewModel for a
 * BaseMvvMActivity<ProjectViewModel, ...> subclass (used to create the page's ViewModel).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    // Walks up from the runtime class, so a subclass of a subclass still reaches the generic base.
    // The loop ends at the first parameterized superclass, or after Object, whose superclass is
    // null.
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // VM is erased, so this cast is not checked here, and a wrong VM only fails where the
            // caller uses the value.
            return type.actualTypeArguments[0] as VM
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} has no generic superclass")
}

fun isNull(any: Any?): Boolean = any == null

/**
 * True only for a non-null true, e.g. truely(dialog?.isShowing).
 */
fun truely(value: Boolean?): Boolean = value == true

/**
 * Short toast of msg; a null or empty message shows nothing.
 */
fun showToast(msg: String?) {
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showShort(msg)
    }
}
