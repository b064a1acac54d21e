/*
 * Page operations that an implementing screen provides: closing, messages by resource or text, and
 * a loading indicator.
 */
package com.renralia.zsgy.base;

public interface BaseView {

    void closePage();

    void alert(int resId);

    void alert(CharSequence message);

    void showLoading();

    void hideLoading();
}
