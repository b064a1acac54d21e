package com.renralia.zsgy.bean;

public class ProjectList<T> implements java.io.Serializable {
}
