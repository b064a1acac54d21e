package model;

/**
 * Stand-in for UpdateAppUtils (not served), written from the app's callers: update behaviour
 * settings. isForce() (the dialog cannot be cancelled) and isNeedCheckMd5() (the downloaded APK's
 * signature must match the app's) change what the stand-in does; the others are kept as given.
 */
public class UpdateConfig {
    private boolean checkWifi;
    private boolean force;
    private boolean needCheckMd5;
    private int notifyImgRes;

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
