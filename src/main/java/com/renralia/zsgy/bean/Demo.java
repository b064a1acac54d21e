/*
 * Declares no fields or methods, so it holds no data.
 */
package com.renralia.zsgy.bean;

public class Demo {

}
