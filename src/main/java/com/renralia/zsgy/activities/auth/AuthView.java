/*
 * A view interface for the login screen that adds nothing to BaseView.
 */
package com.renralia.zsgy.activities.auth;

import com.renralia.zsgy.base.BaseView;

public interface AuthView extends BaseView {
}
