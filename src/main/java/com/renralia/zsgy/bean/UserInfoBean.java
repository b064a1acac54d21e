package com.renralia.zsgy.bean;

public class UserInfoBean implements java.io.Serializable {
}
