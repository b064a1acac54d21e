package com.renralia.zsgy.bean;

import java.util.List;

/**
 * Description:微信用户信息
 */
public class WxUserInfo {
    /**
     * Public fields with no accessors or checks. The wrapper types may be null, and unboxing a
     * null subscribe, sex or subscribeTime throws NullPointerException.
     */
    public String remark;
    public Byte subscribe;//用户是否订阅该公众号标识，值为0时，代表此用户没有关注该公众号，拉取不到其余信息。
    public String openid;
    public Long subscribeTime;//用户关注时间，为时间戳。如果用户曾多次关注，则取最后关注时间
    public String language;//用户的语言
    public Integer groupid;//用户所在的分组ID（兼容旧的用户分组接口）
    public String country;//国家，如中国为CN
    public Byte sex;//用户的性别，值为1时是男性，值为2时是女性，值为0时是未知
    public String nickname;//用户的昵称
    public String city;//城市
    public String province;//用户个人资料填写的省份
    public String headimgurl;//用户头像，最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空
    public String subscribe_scene;//返回用户关注的渠道来源，ADD_SCENE_SEARCH 公众号搜索，ADD_SCENE_ACCOUNT_MIGRATION 公众号迁移，ADD_SCENE_PROFILE_CARD 名片分享，ADD_SCENE_QR_CODE 扫描二维码，ADD_SCENE_PROFILE_LINK 图文页内名称点击，ADD_SCENE_PROFILE_ITEM 图文页右上角菜单，ADD_SCENE_PAID 支付后关注，ADD_SCENE_WECHAT_ADVERTISEMENT 微信广告，ADD_SCENE_REPRINT 他人转载，ADD_SCENE_LIVESTREAM 视频号直播，ADD_SCENE_CHANNELS 视频号 ，ADD_SCENE_WXA 小程序关注 ，ADD_SCENE_OTHERS 其他
    public String qr_scene_str;//二维码扫码场景描述（开发者自定义）
    public Integer qr_scene;//二维码扫码场景（开发者自定义）

    /**
     * Raw List, so element types go unchecked and a wrong cast fails only at runtime.
     */
    public List tagid_list;//用户被打上的标签ID列表
}
