package com.renralia.zsgy.bean;

public class MemberInfo implements java.io.Serializable {
}
