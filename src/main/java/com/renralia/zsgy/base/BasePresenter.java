/*
 * Base of the MVP presenters, holding the view and model that subclasses use when they make
 * requests.
 */
package com.renralia.zsgy.base;

/**
 * MVP presenter base. The view is handed in by the page (MVPBaseActivity.createPresenter) and the
 * model is created once, in the constructor, through getModel(); detachView drops the view and
 * cancels the model's pending requests.
 */
public abstract class BasePresenter<V> {

    protected V view;
    protected BaseModel model;

    /**
     * getModel() runs here, before any subclass field initializer, so an override must not rely on
     * subclass fields.
     */
    public BasePresenter(V view) {
        this.view = view;
        // Subclasses keep their typed model in getModel(), so it is ready before the first request.
        this.model = getModel();
    }

    public abstract BaseModel getModel();

    /**
     * Called from MVPBaseActivity.onDestroy.
     */
    public void detachView() {
        // Any later callback that reads view sees null.
        view = null;
        if (model != null) {
            model.onUnsubscribe();
        }
    }
}
