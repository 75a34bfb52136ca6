/*
 * Holds one mutable url string, and equality compares only that string.
 */
package com.tx.echain.bean

data class ImageBean(var url: String)
