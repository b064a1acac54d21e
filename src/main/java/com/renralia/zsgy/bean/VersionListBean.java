package com.renralia.zsgy.bean;

public class VersionListBean implements java.io.Serializable {
}
