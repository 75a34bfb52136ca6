/*
 * Pairs two mutable Int values, picture and title, in one record.
 */
package com.tx.echain.bean

data class IconTextBean(var picture: Int, var title: Int)
