/*
 * Groups a mutable list of goods under an id, name and info text.
 */
package com.tx.echain.bean

data class TypeGroupBean(var  id: String,

                    var  name: String ,
                    var  info: String,
                      var list: MutableList<GoodsListBean>)
