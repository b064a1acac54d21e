package com.renralia.zsgy.bean;

public class BrandsKeyListBean implements java.io.Serializable {
}
