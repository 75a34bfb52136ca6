/*
 * Stores a third user profile in the default SPUtils store: six entries under mf_ keys, one of
 * them a boolean verification flag. saveInfo writes all six and clearInfo removes all six, while
 * hasLogin tests only the user id key. The flag can be updated on its own through setAuth, and it
 * reads as false whenever it is absent.
 */
package com.tx.echain.utils.user;

import com.blankj.utilcode.util.SPUtils;

public class MfUserUtils {

    private static final String MF_USER_ID = "mf_user_id";
    private static final String MF_UUID = "mf_uuid";
    private static final String MF_NAME = "mf_name";
    private static final String MF_AVATAR = "mf_avatar";
    private static final String MF_PHONE = "mf_phone";
    private static final String MF_AUTH = "mf_isAuth";

    /**
     * 存储数据
     *
     * @param mfUserId 用户id
     * @param mfUuid   用户uuid
     * @param mfName   用户名
     * @param mfAvatar 用户图片
     * @param mfPhone  用户手机号
     * @param b        是否认证
     */
    public static void saveInfo(String mfUserId, String mfUuid, String mfName, String mfAvatar, String mfPhone, Boolean b) {
        SPUtils.getInstance().put(MF_USER_ID, mfUserId);
        SPUtils.getInstance().put(MF_UUID, mfUuid);
        SPUtils.getInstance().put(MF_NAME, mfName);
        SPUtils.getInstance().put(MF_AVATAR, mfAvatar);
        SPUtils.getInstance().put(MF_PHONE, mfPhone);
        // Stored as a boolean, unlike the other five string entries; isAuth reads it back with
        // getBoolean.
        SPUtils.getInstance().put(MF_AUTH, b);
    }

    public static void clearInfo() {
        SPUtils.getInstance().remove(MF_USER_ID);
        SPUtils.getInstance().remove(MF_UUID);
        SPUtils.getInstance().remove(MF_NAME);
        SPUtils.getInstance().remove(MF_AVATAR);
        SPUtils.getInstance().remove(MF_PHONE);
        SPUtils.getInstance().remove(MF_AUTH);

    }

    /**
     * The verification flag alone, without a user id, does not count as logged in.
     */
    public static boolean hasLogin() {
        return SPUtils.getInstance().contains(MF_USER_ID);
    }

    //获取用户id
    public static String getUserId() {
        return SPUtils.getInstance().getString(MF_USER_ID);
    }

    //获取用户uuid
    public static String getUUID() {
        return SPUtils.getInstance().getString(MF_UUID);
    }

    //获取用户名
    public static String getName() {
        return SPUtils.getInstance().getString(MF_NAME);
    }

    //获取用户头像
    public static String getAvatar() {
        return SPUtils.getInstance().getString(MF_AVATAR);
    }


    //获取用户手机号
    public static String getPhone() {
        return SPUtils.getInstance().getString(MF_PHONE);
    }

    //设置用户头像
    public static void setAvatar(String avatar) {
        SPUtils.getInstance().put(MF_AVATAR, avatar);
    }


    //设置用户是否认证
    public static void setAuth(boolean b) {
        SPUtils.getInstance().put(MF_AUTH, b);
    }

    //获取用户是否认证
    public static boolean isAuth() {
        // Defaults to false, so after clearInfo, or before any save, the user reads as not
        // verified.
        return SPUtils.getInstance().getBoolean(MF_AUTH, false);
    }
}
