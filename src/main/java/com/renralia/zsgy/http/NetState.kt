/*
 * Holds a mutable request-outcome flag that defaults to success.
 */
package com.renralia.zsgy.http

class NetState(var isSuccess: Boolean = true)
