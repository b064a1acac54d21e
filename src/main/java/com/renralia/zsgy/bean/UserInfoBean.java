/*
 * Read-only member profile: contact fields, ID data, a verification flag and several picture
 * references.
 */
package com.renralia.zsgy.bean;

/**
 * getMemberInfoOnH5: the member's profile.
 */
public class UserInfoBean {

    private String nickName;
    private String phone;
    private String email;
    private String name;
    private String cardType;
    /**
     * The number as sent; nothing here masks or checks it.
     */
    private String cardNum;
    /**
     * 已实名认证
     */
    private boolean identity;
    /**
     * There are two picture sources: headPortraitFile as a CoverFile and photoUrl as a plain
     * string; either may be null.
     */
    private CoverFile headPortraitFile;
    private String photoUrl;
    /**
     * Held apart from nickName, so the two can differ.
     */
    private String wxNickName;
    /**
     * qkAuditUrl and qkClassifyPic are kept as strings exactly as sent.
     */
    private String qkAuditUrl;
    private String qkClassifyPic;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public boolean isIdentity() {
        return identity;
    }

    public CoverFile getHeadPortraitFile() {
        return headPortraitFile;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getQkAuditUrl() {
        return qkAuditUrl;
    }

    public String getQkClassifyPic() {
        return qkClassifyPic;
    }
}
