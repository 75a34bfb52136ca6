/*
 * Wraps a payload of type T with code and msg strings.
 */
package com.tx.echain.http.base

data class BaseBean<T>(
    var code: String,
    var msg: String,
    var data: T

)
