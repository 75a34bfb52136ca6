/*
 * Maps a waybill state code to its display label. Codes "2" through "5" share one label, and null
 * or any code not listed gets the same label as the default.
 */
package com.tx.echain.constant;

/**
 * Labels of the waybill states that the server sends as codes.
 */
public class States {

    public static String getDrOrderState(String orderState) {
        // Needed because a switch on a null String throws a NullPointerException.
        if (orderState == null) {
            return "未知";
        }
        switch (orderState) {
            case "0":
                return "待接单";
            case "1":
                return "待装车";
            case "2":
            case "3":
            case "4":
            case "5":
                return "运输中";
            case "6":
                return "待结算";
            case "7":
                return "待收款";
            case "8":
                return "卸货异常";
            case "9":
                return "已取消";
            case "10":
                return "已完成";
            default:
                return "未知";
        }
    }
}
