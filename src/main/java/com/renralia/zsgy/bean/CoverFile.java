package com.renralia.zsgy.bean;

public class CoverFile implements java.io.Serializable {
}
