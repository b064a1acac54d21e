/*
 * An empty class with no fields, methods or state.
 */
package com.renralia.zsgy;

public class DataBindingInfo {
}
