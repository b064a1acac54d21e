/*
 * A Throwable carrying a server error message and code as strings.
 */
package com.renralia.zsgy.http.exception

class ApiException(
    val errorMessage: String,
    val errorCode: String,
) : Throwable() {
}
