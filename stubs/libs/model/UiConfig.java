package model;

/**
 * Stand-in for UpdateAppUtils (not served), written from the app's callers: look of the update
 * dialog. With uiType "CUSTOM" the dialog inflates customLayoutId.
 */
public class UiConfig {
    private String uiType = "SIMPLE";
    private CharSequence cancelBtnText = "暂不更新";
    private Integer customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiType() {
        return uiType;
    }

    public void setCancelBtnText(CharSequence cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public CharSequence getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }
}
